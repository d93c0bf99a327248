/*
 * Collects the download manager's task flow and keeps only tasks that are downloading, pending or
 * paused. For each emitted list it rebuilds the service's task map and registers a case-0
 * DownloadNotificationHandler per task as that task's update callback. It then moves the service
 * into or out of foreground, re-posts notification 1001 while in foreground, and publishes the
 * active list to the DownloadController's taskList when a cached state exists. collectLatest
 * cancels an unfinished block when a newer list arrives.
 */
package app.download

import android.content.Context
import com.ak.browser.download.DownloadService
import app.entity.DownloadStatus
import app.entity.DownloadTaskData
import kotlinx.coroutines.flow.collectLatest

class CollectDownloadsCoroutine(val service: DownloadService) {

    suspend fun invoke() {
        return service.downloadManager
            .observeTasks()
            .collectLatest { allTasks ->
                val activeTasks = ArrayList<DownloadTaskData>()
                // Completed, failed and cancelled tasks are dropped here, so only downloading,
                // pending or paused tasks drive the service's foreground state.
                for (task in allTasks) {
                    val status = task.status
                    if (status == DownloadStatus.DOWNLOADING
                        || status == DownloadStatus.PENDING
                        || status == DownloadStatus.PAUSED
                    ) {
                        activeTasks.add(task)
                    }
                }
                
                val trackedTasks = service.tasks
                // Clearing before refilling removes tasks that left the active set since the last
                // emission. Each remaining task gets a fresh callback, replacing any earlier one
                // under the same id.
                trackedTasks.clear()
                for (task in activeTasks) {
                    trackedTasks[task.id] = task
                    service.downloadManager.callbacks[task.id] = DownloadNotificationHandler(0, service, task)
                }
                
                // With no active tasks the map was just cleared, so foreground is stopped and the
                // wake lock released only if foreground had been started. The first active task
                // triggers ensureForeground instead.
                if (activeTasks.isEmpty()) {
                    if (trackedTasks.isEmpty() && service.foregroundStarted) {
                        service.stopForeground(1)
                        service.foregroundStarted = false
                        val wakeLock = service.wakeLock
                        if (wakeLock != null && wakeLock.isHeld) {
                            wakeLock.release()
                        }
                    }
                } else if (!service.foregroundStarted) {
                    service.ensureForeground()
                }
                
                // Re-posting under the fixed id 1001 updates the same notification in place, so
                // its content follows the latest task list.
                if (service.foregroundStarted) {
                    val notification = service.buildNotification()
                    val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
                    nm.notify(1001, notification)
                }
                
                // Publish the active tasks to the state holder
                val unifiedState = service.cachedState
                if (unifiedState != null) {
                    val stateHolder = unifiedState.owner as DownloadController
                    stateHolder.taskList.setValue(activeTasks)
                }
            }
    }
}
