package app.data

import app.data.dao.DownloadDao
import app.entity.DownloadStatus

/** Sets one download task's status, with no error message (DownloadDao.updateStatus with its defaults). */
object TaskStatus {
    suspend fun update(dao: DownloadDao, taskId: Long, status: DownloadStatus) {
        dao.updateStatus(taskId, status)
    }
}
