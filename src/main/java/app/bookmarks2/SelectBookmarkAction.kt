/*
 * Navigates to the first selected item, looking it up among bookmarks or flattened history groups
 * depending on the current tab.
 */
package app.bookmarks2

internal suspend fun BookmarksViewModel.selectBookmark() {
    // With no selection, nothing is emitted.
    val id = _state.value.selectedBookmarks.firstOrNull() ?: return
    val ui = _state.value
    if (ui.currentTab == BookmarkTab.BOOKMARK) {
        ui.bookmarks.find { it.id == id }?.let {
            _events.emit(NavigateToUrl(it.url, it.title))
        }
    } else {
        val history = ui.historyGroups.flatMap { it.histories }.find { it.id == id }
        if (history != null) {
            _events.emit(NavigateToUrl(history.url, history.title))
        }
    }
}
