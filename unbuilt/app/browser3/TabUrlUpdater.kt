package app.browser3

import S.W_2
import tabs.HistoryItem
import tabs.TabState
import app.bookmarks.SearchRepository
import app.browser.TabManager

suspend fun TabUrlUpdater(
    tabState: TabState,
    private: TabManager?,
    searchRepository: SearchRepository,
    query: W_2<String?>
) {

        val tabItem = tabState.history().current()
        when (tabItem) {
            is HistoryItem -> {
                // Private mode records nothing; a null TabManager counts as not private.
                if (private?.isPrivateMode() ?: false) {
                    // skip
                } else {
                    // Saving only when the URL differs from query avoids repeat entries for one
                    // page.
                    if (tabItem.url != query.value) {
                        val title = tabItem.title.ifBlank { null }
                        // Blank titles fall back to the URL.
                        val finalTitle = title ?: tabItem.url
                        searchRepository.saveEntry(finalTitle, tabItem.url)
                        query.value = tabItem.url
                    }
                }
            }
            else -> { }
        }
    }
