/*
 * Resumes the manager's unfinished tasks first, then refreshes its task list.
 */
package app.download

suspend fun downloadQueueRefresh(manager: DownloadManager) {
    manager.resumeUnfinished()
    manager.refreshTasks()
}
