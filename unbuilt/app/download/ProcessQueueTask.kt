package app.download

import android.util.Log

suspend fun processQueueTask(manager: DownloadManager) {
    try {
        val downloadingCount: Int = manager.getTaskDao().getDownloadingCount()
        // At most 3 concurrent downloads; e.g. 1 downloading leaves 2 slots, and a negative result
        // also means none.
        val availableSlots: Int = 3 - downloadingCount
        val queueSize: Int = synchronized(manager.getQueueLock()) { manager.getQueue().size }
        Log.d("DownloadManager", "processQueue: currentDownloading=$downloadingCount, availableSlots=$availableSlots, queueSize=$queueSize")
        if (availableSlots <= 0) {
            Log.d("DownloadManager", "No available slots for download")
            return
        }
        if (queueSize == 0) {
            Log.d("DownloadManager", "Download queue is empty")
            return
        }
        // Take and remove under one lock so concurrent callers never launch the same id twice.
        val toDownload: List<Long> = synchronized(manager.getQueueLock()) {
            val toRemove = manager.getQueue().take(availableSlots)
            manager.getQueue().removeAll(toRemove.toSet())
            toRemove
        }
        Log.d("DownloadManager", "Starting ${toDownload.size} download tasks: $toDownload")
        for (taskId in toDownload) {
            manager.launchDownload(taskId)
        }
    } catch (e: Exception) {
        Log.e("DownloadManager", "Error in processQueue", e)
    }
}
