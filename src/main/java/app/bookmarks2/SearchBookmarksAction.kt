package app.bookmarks2

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun BookmarksViewModel.searchBookmarks(query: String) {
    try {
        // The collector stores each emission as the results and turns search mode on.
        repository.searchBookmarks(query).collect(BookmarkHistoryCollector(this, 5))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Fall back to filtering the already loaded bookmarks locally
        val filtered = _state.value.bookmarks.filter { item ->
            item.title.contains(query, ignoreCase = true) || item.url.contains(query, ignoreCase = true)
        }
        // The fallback matches title or URL case-insensitively and only covers bookmarks already
        // in state.
        _state.value = _state.value.copy(
            isSearchMode = true,
            filteredBookmarks = filtered,
        )
    }
}
