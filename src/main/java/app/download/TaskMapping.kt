package app.download

import app.entity.DownloadStatus
import app.entity.DownloadTask
import app.entity.DownloadTaskData

/** The UI form of a stored task: every field but the headers, with progress as downloadedBytes / fileSize. */
fun DownloadTask.toData(): DownloadTaskData = DownloadTaskData(
    id, url, filename, filePath, mimeType, fileSize, downloadedBytes, status, errorMessage,
    createdTime, updatedTime, etag, lastModified, resumeSupported, retryCount, downloadSpeed,
    if (fileSize > 0) (downloadedBytes.toFloat() / fileSize).coerceIn(0f, 1f) else 0f
)

/** DownloadTaskData's copy with the fields DownloadManager changes; speed is downloadSpeed. */
fun DownloadTaskData.copy(
    fileSize: Long = this.fileSize,
    downloadedBytes: Long = this.downloadedBytes,
    status: DownloadStatus = this.status,
    speed: Long = this.downloadSpeed,
    progress: Float = this.progress,
): DownloadTaskData = DownloadTaskData.`copy$default`(this, fileSize, downloadedBytes, status, speed, progress, 0)
