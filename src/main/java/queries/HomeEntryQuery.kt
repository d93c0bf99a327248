package queries

import app.browser.FaviconCache
import com.ak.browser.data.database.BrowserDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Whether the home page already has a shortcut for route (a home bookmark with that url). */
class HomeEntryQuery(private val cache: FaviconCache, completion: Continuation<*>?, private val route: String) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        BrowserDatabase.getInstance(cache.context).createBookmarkDao().getHomeBookmarks().first().any { it.url == route }
}
