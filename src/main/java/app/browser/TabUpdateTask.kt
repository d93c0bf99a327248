/*
 * Writes a tab's new title through the tab DAO of the database singleton, obtained with
 * TabManager's context. It runs as a coroutine body with a CoroutineScope argument that it does
 * not use.
 */
package app.browser

import com.ak.browser.data.database.BrowserDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores a tab's new title (UPDATE tabs SET title). */
class TabUpdateTask(
    private val tabManager: TabManager,
    private val tabId: String,
    private val title: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BrowserDatabase.getInstance(tabManager.context).createTabDao().updateTitle(tabId, title)
    }
}
