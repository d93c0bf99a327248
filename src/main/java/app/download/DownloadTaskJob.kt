/*
 * Runs one download task. It loads the task by id, marks it DOWNLOADING, and sends the HTTP
 * request through the manager's client. A successful response goes to downloadFile, while HTTP
 * errors and non-cancellation exceptions go to retryDownload. Every exit path unregisters the job
 * and refreshes tasks.
 */
package app.download

import android.util.Log
import app.data.TaskStatus
import app.entity.DownloadStatus
import java.util.concurrent.CancellationException
import okhttp3.Response

/**
 * 対象: DownloadManager
 * 処理概要: ダウンロードタスク1件の実行を担う
 */
class DownloadTaskJob(
    private val manager: DownloadManager,
    private val taskId: Long
) {
    suspend fun run() {
        try {
            // If the task is missing, the early return still runs the finally block.
            val task = manager.taskDao.getById(taskId)
            if (task == null) {
                Log.e("DownloadManager", "Task not found: taskId=$taskId")
                return
            }
            Log.d("DownloadManager", "Starting download for task: ${task.filename}, url=${task.url}")
            TaskStatus.update(manager.taskDao, taskId, DownloadStatus.DOWNLOADING)

            val request = manager.buildRequest(task)
            Log.d("DownloadManager", "Making HTTP request for taskId=$taskId")
            // execute() blocks until the response headers arrive.
            val response: Response = manager.httpClient.newCall(request).execute()

            if (!response.isSuccessful) {
                Log.e("DownloadManager", "HTTP error for taskId=$taskId: ${response.code} ${response.message}")
                // The response is closed here because the use block below only covers successful
                // responses.
                response.close()
                manager.retryDownload(
                    taskId = taskId,
                    message = "HTTP ${response.code}: ${response.message}"
                )
                return
            }

            Log.d("DownloadManager", "HTTP response successful for taskId=$taskId, starting file download")
            // use closes the response even if downloadFile throws.
            response.use { manager.downloadFile(taskId = taskId, task = task, response = it) }
        } catch (e: Exception) {
            // A cancellation is only logged, so a cancelled task is never retried.
            if (e is CancellationException) {
                Log.d("DownloadManager", "Download cancelled for taskId=$taskId")
            } else {
                Log.e("DownloadManager", "Download error for taskId=$taskId", e)
                manager.retryDownload(taskId = taskId, message = e.message ?: "Unknown error")
            }
        } finally {
            // Freeing the id and refreshing lets the next queued task start.
            manager.jobs.remove(taskId)
            Log.d("DownloadManager", "Download completed/failed for taskId=$taskId, processing next in queue")
            manager.refreshTasks()
        }
    }
}
