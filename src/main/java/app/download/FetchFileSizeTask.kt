/*
 * Asks a server for a file's size with a HEAD request through the manager's OkHttp client, copying
 * every given header onto the request. It returns Content-Length as a Long. It returns -1 when the
 * response fails, the header is missing or not numeric, or the call throws.
 */
package app.download

import android.util.Log
import okhttp3.Request
import okhttp3.Response

fun fetchFileSizeTask(url: String, headers: Map<String, String>, manager: DownloadManager): Long {
    var fileSize = -1L
    try {
        val request = Request.Builder()
            .url(url)
            .head()
            .apply {
                headers.forEach { (key, value) ->
                    addHeader(key, value)
                }
            }
            .build()

        // execute blocks the calling thread, and use closes the response even if reading it
        // throws.
        manager.httpClient.newCall(request).execute().use { response: Response ->
            if (response.isSuccessful) {
                val contentLength = response.header("Content-Length")
                val parsedSize = contentLength?.toLongOrNull()
                Log.d("DownloadManager", "HEAD request file size: $parsedSize")
                if (parsedSize != null) {
                    fileSize = parsedSize
                }
            } else {
                Log.w("DownloadManager", "HEAD request failed: ${response.code}")
            }
        }
    } catch (e: Exception) {
        Log.w("DownloadManager", "HEAD request exception", e)
    }
    return fileSize
}
