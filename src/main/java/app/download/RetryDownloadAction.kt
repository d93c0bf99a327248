/*
 * Restarts a task through the service's manager and reports any exception's message through
 * cachedState, if set.
 */
package app.download

import com.ak.browser.download.DownloadService

suspend fun retryDownloadAction(service: DownloadService, taskId: Long) {
    try {
        service.downloadManager.restartTask(taskId)
    } catch (e: Exception) {
        service.cachedState?.invoke("\u91cd\u8bd5\u4e0b\u8f7d\u5931\u8d25: " + e.message)
    }
}
