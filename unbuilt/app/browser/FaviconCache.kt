package app.browser

import android.content.Context
import app.data.BookmarkStorage
import app.data.IconDao
import app.icons.IconStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class FaviconCache(
    val context: Context,
    val iconDao: IconDao,
    val storage: BookmarkStorage
) {

    companion object {
        /**
         * Makes a write to instance visible to other threads.
         */
        @Volatile
        var instance: FaviconCache? = null
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the other children of this scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    suspend fun loadIcon(key: String, url: String, iconUrl: String? = null, flag: Boolean, timestamp: Long?): Boolean {
        try {
            val listener = IconStore.getInstance(context)

            // Lookup order is the given iconUrl, then a bitmap in the memory cache saved to disk,
            // then a search of the site's usual icon paths.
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
                // The row is inserted even when no icon was found and iconToUse is null.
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
            val iconUrl = if (cachedBitmap != null) {
                withContext(Dispatchers.IO) { listener.saveBitmap(cachedBitmap, url) }
            } else {
                withContext(Dispatchers.IO) { FaviconSearch(this@FaviconCache, url).invoke() }
            }
            // Runs even when iconUrl is null.
            withContext(Dispatchers.IO) { iconDao.update(id, title, url, iconUrl, flag) }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
