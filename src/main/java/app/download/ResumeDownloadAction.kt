/*
 * Resumes a task through the service's manager and reports any exception's message through
 * cachedState, if set.
 */
package app.download

import com.ak.browser.download.DownloadService

suspend fun resumeDownloadAction(service: DownloadService, taskId: Long) {
    try {
        service.downloadManager.resumeTask(taskId)
    } catch (e: Exception) {
        service.cachedState?.invoke("\u6062\u590d\u4e0b\u8f7d\u5931\u8d25: " + e.message)
    }
}
