/*
 * Creates a download task from the URL, the optional file name and the headers. Coroutine
 * cancellation is rethrown so it keeps propagating, and any other failure is reported through
 * cachedState.
 */
package app.download

import com.ak.browser.download.DownloadService
import kotlin.coroutines.cancellation.CancellationException

suspend fun startDownloadAction(
    service: DownloadService,
    url: String,
    fileName: String?,
    headers: HashMap<String, String>
) {
    try {
        service.downloadManager.createDownloadTask(url, fileName, headers)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        service.cachedState?.invoke("\u542f\u52a8\u4e0b\u8f7d\u5931\u8d25: " + e.message)
    }
}
