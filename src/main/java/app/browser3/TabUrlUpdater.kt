/*
 * Saves the current history entry to the search repository and copies its URL into query. Private
 * mode and entries that are not a HistoryItem leave everything unchanged.
 */
package app.browser3

import androidx.compose.runtime.MutableState
import app.browser.model.HistoryItem
import app.events.EventBus
import app.bookmarks.SearchRepository
import app.browser.TabManager

suspend fun TabUrlUpdater(
    tabState: EventBus,
    private: TabManager?,
    searchRepository: SearchRepository,
    query: MutableState<String?>
) {

        val tabItem = tabState.history.currentEntry()
        when (tabItem) {
            is HistoryItem -> {
                if (private?.isPrivateMode() ?: false) {
                    // skip
                } else {
                    // Comparing with query keeps the same URL from being saved again on repeated
                    // calls.
                    if (tabItem.url != query.value) {
                        // A blank title falls back to the URL, so an empty title saves the URL
                        // itself as the title.
                        val title = tabItem.title.ifBlank { null }
                        val finalTitle = title ?: tabItem.url
                        searchRepository.saveEntry(finalTitle, tabItem.url)
                        query.value = tabItem.url
                    }
                }
            }
            else -> { }
        }
    }
