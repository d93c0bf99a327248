/*
 * Keeps favicons and bookmark rows in the bookmarks database through one process-wide instance. An
 * icon path comes from the caller, from a bitmap in IconStore's memory cache that is written to
 * disk, or from a FaviconSearch probe of the site. That path is then inserted or updated through
 * iconDao, and every database write runs on Dispatchers.IO. homeShortcuts merges the home
 * bookmarks with three home_entry settings into one flow.
 */
package app.browser

import android.content.Context
import app.data.BookmarkStorage
import app.data.IconDao
import app.entity.Bookmark
import app.icons.IconStore
import app.settings.SettingsManager
import app.shortcut.HomeShortcut
import com.ak.browser.data.database.BrowserDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class FaviconCache(
    val context: Context,
    val iconDao: IconDao,
    val storage: BookmarkStorage
) {

    companion object {
        @Volatile
        var instance: FaviconCache? = null

        /** The one repository over the bookmarks DAO (which is both IconDao and BookmarkStorage). */
        @JvmStatic
        fun getInstance(context: Context): FaviconCache =
            instance ?: synchronized(this) {
                // Double-checked locking: a caller that waited on the lock finds the instance
                // already set and reuses it. The same DAO fills both the iconDao and storage
                // roles, and only the application context is kept.
                instance ?: BrowserDatabase.getInstance(context).createBookmarkDao().let { dao ->
                    FaviconCache(context.applicationContext, dao, dao)
                }.also { instance = it }
            }
    }

    /**
     * The home grid: the built-in pages whose "home_entry_<title>" setting is on, then the home
     * bookmarks. onOpen(url, title) opens a tile.
     */
    @Suppress("UNCHECKED_CAST")
    fun homeShortcuts(onOpen: (String, String) -> Unit): Flow<List<HomeShortcut>> {
        val settings = SettingsManager.getInstance()
        // combine re-emits whenever any of the four sources does and passes their latest values to
        // the builder, so nothing is emitted until every source has produced a value.
        return combine(
            iconDao.getHomeBookmarks(),
            settings.observeBoolean("home_entry_书签", false),
            settings.observeBoolean("home_entry_历史", false),
            settings.observeBoolean("home_entry_下载管理", false),
            SystemTabListBuilder(this, onOpen, null) as suspend (List<Bookmark>, Boolean, Boolean, Boolean) -> List<HomeShortcut>
        )
    }

    suspend fun isBookmarked(url: String): Boolean = withContext(Dispatchers.IO) { iconDao.isBookmarked(url) }

    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    suspend fun loadIcon(key: String, url: String, iconUrl: String? = null, flag: Boolean, timestamp: Long?): Boolean {
        try {
            val listener = IconStore.getInstance(context)

            // A caller-given icon URL wins. A null or blank one falls back to the cached bitmap
            // and then to probing the site, whose result may be null and is stored as it is.
            val iconToUse = if (iconUrl.isNullOrBlank()) {
                val cachedBitmap = listener.memoryCache.get(url)
                if (cachedBitmap != null) {
                    withContext(Dispatchers.IO) { listener.saveBitmap(cachedBitmap, url) }
                } else {
                    withContext(Dispatchers.IO) { FaviconSearch(this@FaviconCache, url).invoke() }
                }
            } else {
                iconUrl
            }
            withContext(Dispatchers.IO) {
                iconDao.insert(key, url, iconToUse, timestamp, flag)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    suspend fun clearOlderThan(threshold: Long): Boolean {
        try {
            withContext(Dispatchers.IO) { iconDao.deleteOlderThan(threshold) }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    suspend fun removeIcon(iconUrl: String): Boolean {
        try {
            withContext(Dispatchers.IO) { iconDao.delete(iconUrl) }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    suspend fun saveIcon(id: Long, title: String, url: String, flag: Boolean): Boolean {
        try {
            val listener = IconStore.getInstance(context)
            val cachedBitmap = listener.memoryCache.get(url)
            // Same lookup as loadIcon, but with no caller-supplied icon; the row with this id gets
            // the new title, URL and icon.
            val iconUrl = if (cachedBitmap != null) {
                withContext(Dispatchers.IO) { listener.saveBitmap(cachedBitmap, url) }
            } else {
                withContext(Dispatchers.IO) { FaviconSearch(this@FaviconCache, url).invoke() }
            }
            withContext(Dispatchers.IO) { iconDao.update(id, title, url, iconUrl, flag) }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
