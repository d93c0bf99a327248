/*
 * Wraps the DAO's insert: builds a home-flagged Bookmark with id 0 and the current time, then
 * stores it.
 */
package app.data

import app.data.dao.BookmarkItemDao
import app.entity.Bookmark

/** Adds quick-access (home) bookmarks. */
interface BookmarkStorage : BookmarkItemDao {
    suspend fun add(title: String, url: String, iconUrl: String?) {
        insert(Bookmark(0L, title, url, iconUrl, true, null, null, System.currentTimeMillis(), null, 0, null, null))
    }
}
