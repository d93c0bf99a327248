/*
 * Helpers over the bookmarks DAO: insert builds a Bookmark with id 0 and the current time, update
 * rewrites an existing row found by id, and the two deletes forward to deleteById and deleteByUrl.
 */
package app.data

import app.data.dao.BookmarkItemDao
import app.entity.Bookmark

/** The bookmark rows behind FaviconCache (quick-access tiles and page bookmarks). */
interface IconDao : BookmarkItemDao {
    suspend fun insert(title: String, url: String, iconUrl: String?, folderId: Long?, isHomeBookmark: Boolean) {
        insert(Bookmark(0L, title, url, iconUrl, isHomeBookmark, null, folderId, System.currentTimeMillis(), null, 0, null, null))
    }

    suspend fun update(id: Long, title: String, url: String, iconUrl: String?, isHomeBookmark: Boolean) {
        // An unknown id makes update do nothing.
        val old = getBookmarkById(id) ?: return
        update(Bookmark.`copy$default`(old, title, url, iconUrl, isHomeBookmark, old.homeDisplayOrder, old.folderId, old.description, old.tags))
    }

    /** Deletes the row with this id. */
    suspend fun deleteOlderThan(id: Long) = deleteById(id)

    suspend fun delete(url: String) = deleteByUrl(url)
}
