package app.bookmarks2

internal suspend fun BookmarksViewModel.selectBookmark() {
    // Only the first selected id is opened; with none selected, nothing happens.
    val id = state.value.selectedIds.firstOrNull() ?: return
    val ui = state.value
    if (ui.currentTab == BookmarkTab.BOOKMARK) {
        ui.bookmarks.find { it.id == id }?.let {
            events.emit(BookmarksUiEvent.NavigateToUrl(it.url, it.title))
        }
    } else {
        // History entries sit inside groups, so they are flattened before the lookup.
        val history = ui.historyGroups.flatMap { it.history }.find { it.id == id }
        if (history != null) {
            events.emit(BookmarksUiEvent.NavigateToUrl(history.url, history.title))
        }
    }
}
