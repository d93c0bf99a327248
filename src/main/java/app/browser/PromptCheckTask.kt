package app.browser

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Whether saved tabs exist, so that a restore can be offered. */
class PromptCheckTask(private val tabManager: TabManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = tabManager.repository.loadAllTabs().isNotEmpty()
}
