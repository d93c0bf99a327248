/*
 * Names the four actions PAUSE, RESUME, RETRY and OPEN as enum constants.
 */
package app.files.ui;

public enum DownloadAction {
    PAUSE,
    RESUME,
    RETRY,
    OPEN
}
