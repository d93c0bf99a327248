/*
 * The six states stored in the status of each download record.
 */
package app.entity;

public enum DownloadStatus {


    PENDING,

    DOWNLOADING,

    PAUSED,

    COMPLETED,

    FAILED,

    CANCELLED
}
