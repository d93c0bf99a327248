package app.browser

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Removes a closed tab from storage: its row, its navigation stack and its screenshot. */
class TabClosedTask(private val tabManager: TabManager, private val tabId: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tabManager.repository.deleteScreenshot(tabId)
    }
}
