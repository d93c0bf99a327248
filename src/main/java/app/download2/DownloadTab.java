/*
 * Tabs of the downloads screen; DownloadViewModel's initial state selects DOWNLOADING.
 */
package app.download2;

public enum DownloadTab {
    DOWNLOADING, COMPLETED, ALL
}
