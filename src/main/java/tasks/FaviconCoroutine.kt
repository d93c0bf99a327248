package tasks

import app.browser.FaviconCache
import app.storage.StorageUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A recommendation tile of the quick-access sheet (书签, 下载管理, 历史) was tapped: added is its new state. The home
 * page shows a built-in page while its "home_entry_" + title preference is on (read back by app/browser3/ActionDispatcher
 * kind 1).
 */
class FaviconCoroutine(val title: String, val added: Boolean, val cache: FaviconCache) : suspend (CoroutineScope) -> Unit {
    // The decompiled form: the trailing argument is the coroutine's completion, null when launched.
    constructor(title: String, added: Boolean, cache: FaviconCache, completion: Continuation<*>?) : this(title, added, cache)

    override suspend fun invoke(scope: CoroutineScope) {
        StorageUtils.putBoolean("home_entry_$title", added, null)
    }
}
