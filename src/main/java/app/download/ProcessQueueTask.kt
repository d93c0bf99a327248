/*
 * Starts queued downloads while keeping at most three running, judged by the DAO's count of
 * downloading tasks. Ids are taken from the front of the shared queue under queueLock and then
 * started outside the lock. If one start fails, it is logged and the remaining ids still start.
 */
package app.download

import android.util.Log

suspend fun processQueueTask(manager: DownloadManager) {
    try {
        val downloadingCount: Int = manager.taskDao.getDownloadingCount()
        // With 1 task downloading, 2 slots remain, so a queue of [7, 8, 9] yields [7, 8] and
        // leaves [9].
        val availableSlots: Int = 3 - downloadingCount
        val queueSize: Int = synchronized(manager.queueLock) { manager.queue.size }
        Log.d("DownloadManager", "processQueue: currentDownloading=$downloadingCount, availableSlots=$availableSlots, queueSize=$queueSize")
        if (availableSlots <= 0) {
            Log.d("DownloadManager", "No available slots for download")
            return
        }
        if (queueSize == 0) {
            Log.d("DownloadManager", "Download queue is empty")
            return
        }
        val toDownload: List<Long> = synchronized(manager.queueLock) {
            val toRemove = manager.queue.take(availableSlots)
            // removeAll drops every occurrence of the taken ids, including duplicates later in the
            // queue.
            manager.queue.removeAll(toRemove.toSet())
            toRemove
        }
        Log.d("DownloadManager", "Starting ${toDownload.size} download tasks: $toDownload")
        for (taskId in toDownload) {
            try {
                manager.startDownloadInternal(taskId)
            } catch (e: Exception) {
                Log.e("DownloadManager", "Error starting download task $taskId", e)
            }
        }
    } catch (e: Exception) {
        Log.e("DownloadManager", "Error in processQueue", e)
    }
}
