/*
 * Contract for reading and writing bookmarks: list queries return Flows, while single-row lookups
 * and writes are suspend functions.
 */
package app.data.dao

import app.entity.Bookmark
import kotlinx.coroutines.flow.Flow

/** Room DAO of the bookmarks table; BookmarkDao2 is its generated implementation. */
interface BookmarkItemDao {
    fun getAllBookmarks(): Flow<List<Bookmark>>

    fun getHomeBookmarks(): Flow<List<Bookmark>>

    fun getBookmarksByFolder(folderId: Long): Flow<List<Bookmark>>

    fun searchBookmarks(query: String): Flow<List<Bookmark>>

    /**
     * Null when no row has this id.
     */
    suspend fun getBookmarkById(id: Long): Bookmark?

    suspend fun insert(bookmark: Bookmark): Long

    suspend fun update(bookmark: Bookmark)

    suspend fun delete(bookmark: Bookmark)

    suspend fun deleteById(id: Long)

    suspend fun deleteByUrl(url: String)

    suspend fun isBookmarked(url: String): Boolean
}
