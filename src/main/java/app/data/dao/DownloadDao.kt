/*
 * Contract for download task rows: lookups by id or url, status and progress writes, and a Flow of
 * all tasks for the UI.
 */
package app.data.dao

import app.entity.DownloadStatus
import app.entity.DownloadTask
import kotlinx.coroutines.flow.Flow

/** Room DAO of the download_tasks table; DownloadTaskDao is its generated implementation. */
interface DownloadDao {
    suspend fun getById(id: Long): DownloadTask?

    suspend fun findByUrl(url: String): DownloadTask?

    suspend fun insert(task: DownloadTask): Long

    suspend fun delete(id: Long)

    /**
     * With only id and status passed, the row gets a null error message and the current time as
     * updatedTime.
     */
    suspend fun updateStatus(id: Long, status: DownloadStatus, errorMessage: String? = null, updatedTime: Long = System.currentTimeMillis())

    suspend fun incrementRetryCount(id: Long, message: String, updatedTime: Long = System.currentTimeMillis())

    suspend fun updateMeta(id: Long, fileSize: Long, mimeType: String?, resumeSupported: Boolean, etag: String?, lastModified: String?, updatedTime: Long)

    /**
     * Unlike the other updates, id is the last parameter here.
     */
    suspend fun updateTimes(downloadedBytes: Long, speed: Long, updatedTime: Long, id: Long)

    suspend fun getUnfinished(): List<DownloadTask>

    suspend fun getDownloadingCount(): Int

    fun observeAll(): Flow<List<DownloadTask>>
}
