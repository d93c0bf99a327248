package app.data.dao

import app.entity.BookmarkFolder
import kotlinx.coroutines.flow.Flow

/** Room DAO of the bookmark_folders table; FolderDao is its generated implementation. */
interface BookmarkFolderDao {
    fun getAllFolders(): Flow<List<BookmarkFolder>>

    fun getRootFolders(): Flow<List<BookmarkFolder>>

    fun getChildFolders(parentId: Long): Flow<List<BookmarkFolder>>

    suspend fun getFolderById(id: Long): BookmarkFolder?

    suspend fun insert(folder: BookmarkFolder): Long
}
