package app.browser.model

import browser.tab.TabState

/**
 * The navigation stack of one tab: its pages, the index of the shown page and the live
 * TabState (WebView holder) of each page index.
 */
data class TabHistory(
    @JvmField var entries: List<HistoryRecord> = listOf(HomeEntry),
    @JvmField var index: Int = 0,
    @JvmField var webViewControllers: Map<Int, TabState> = emptyMap()
) {
    fun currentEntry(): HistoryRecord = entries[index]

    fun currentTabState(): TabState? = webViewControllers[index]

    companion object {
        @JvmStatic
        fun withIndex(history: TabHistory, index: Int): TabHistory = history.copy(index = index)
    }
}
