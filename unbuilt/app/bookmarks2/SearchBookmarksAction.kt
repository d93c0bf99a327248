package app.bookmarks2

internal suspend fun BookmarksViewModel.searchBookmarks(query: String) {
    try {
        // Each emission replaces the results and turns search mode on.
        repository.searchBookmarks(query).collect { results ->
            state.value = state.value.copy(
                isSearchMode = true,
                filteredBookmarks = results,
            )
        }
    } catch (e: Exception) {
        // Fall back to filtering the already loaded bookmarks locally
        val filtered = state.value.bookmarks.filter { item ->
            item.title.contains(query, ignoreCase = true) || item.url.contains(query, ignoreCase = true)
        }
        // The fallback matches title or URL case-insensitively and only covers bookmarks already
        // in state.
        state.value = state.value.copy(
            isSearchMode = true,
            filteredBookmarks = filtered,
        )
    }
}
