package app.browser3

import S.W_2
import tabs.HistoryItem
import android.content.Context
import app.browser.FaviconCache

suspend fun BookmarkChecker(
    context: Context,
    currentTabItem: HistoryItem,
    isBookmarked: W_2<Boolean>
) {
    val exists = FaviconCache
        .getInstance(context)
        .isBookmarked(currentTabItem.url)
    // Overwrites the flag with the cache's answer for the current URL.
    isBookmarked.value = exists
}
