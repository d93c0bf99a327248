package app.events

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.browser.TabManager
import app.browser.model.HistoryItem
import app.browser.model.TabHistory
import android.webkit.WebView
import app.webview.WebViewPool
import browser.tab.TabState

/**
 * Navigation manager of one tab (TabManager keeps one per tab id in sessions): the tab's stack of
 * pages and the TabState (WebView holder) of each page index.
 */
class EventBus(@JvmField val owner: TabManager) {

    /** The tab's stack; every write publishes, even when the same object is written back. */
    @JvmField
    val historyState: MutableState<TabHistory> = mutableStateOf(TabHistory(), neverEqualPolicy())

    /** TabState of each page index of the stack. */
    @JvmField
    val tabStates: SnapshotStateMap<Int, TabState> = mutableStateMapOf()

    val history: TabHistory
        get() = historyState.value

    fun currentTabState(): TabState? = tabStates[history.index]

    /** Publishes the stack after it was changed in place. */
    fun syncHistory() {
        historyState.value = historyState.value
    }

    /** Opens a page in this tab: the pages after the current one are dropped. */
    fun pushEntry(item: HistoryItem) {
        val old = history
        removeEntries((old.index + 1 until old.entries.size).toList())
        historyState.value = TabHistory(old.entries.take(old.index + 1) + item, old.index + 1, tabStates.toMap())
    }

    /** Back: the WebView's own history first, then the previous page of the stack. */
    fun goBack() {
        val tabState = currentTabState()
        val webView = tabState?.webViewState?.value as WebView?
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            tabState.notifyPageFinished()
            return
        }
        val old = history
        if (old.index > 0) {
            historyState.value = TabHistory.withIndex(old, old.index - 1)
        }
    }

    /** Drops the TabStates of the given page indices and returns their WebViews to the pool. */
    fun removeEntries(indices: List<Int>) {
        val tabId = owner.sessions.entries.firstOrNull { it.value === this }?.key
        for (i in indices) {
            tabStates.remove(i)
            if (tabId != null) {
                owner.webViews.remove("${tabId}_$i")?.let { WebViewPool.getInstance(owner.context).release(it) }
            }
        }
    }

    /** The current stack with the live TabStates, as saved by TabManager. */
    fun snapshot(): TabHistory = history.copy(webViewControllers = tabStates.toMap())
}
