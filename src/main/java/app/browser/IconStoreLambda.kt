/*
 * Re-adds a bookmark: deletes icon rows for its URL on the IO dispatcher, then adds its title, URL
 * and icon through storage.
 */
package app.browser

import app.entity.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IconStoreLambda(private val cache: FaviconCache, private val data: Bookmark) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { cache.iconDao.deleteByUrl(data.url) }
        cache.storage.add(data.title, data.url, data.iconUrl)
    }
}
