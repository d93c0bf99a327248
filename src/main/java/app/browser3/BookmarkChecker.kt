/*
 * Asks FaviconCache whether the current tab's URL is bookmarked and writes the answer into the
 * observable isBookmarked state.
 */
package app.browser3

import androidx.compose.runtime.MutableState
import app.browser.model.HistoryItem
import android.content.Context
import app.browser.FaviconCache

suspend fun BookmarkChecker(
    context: Context,
    currentTabItem: HistoryItem,
    isBookmarked: MutableState<Boolean>
) {
    val exists = FaviconCache
        .getInstance(context)
        .isBookmarked(currentTabItem.url)
    isBookmarked.value = exists
}
