package app.bookmarks2

internal suspend fun BookmarksViewModel.loadBookmarks() {
    try {
        _state.value = _state.value.copy(isLoading = true)
        val folderId = _state.value.currentFolderId
        // A null currentFolderId means the root level, so every bookmark is loaded rather than one
        // folder's.
        if (folderId == null) {
            // The collector sorts each emission into the state and clears the loading flag.
            repository.getAllBookmarks().collect(BookmarkHistoryCollector(this, 0))
        } else {
            repository.getBookmarksByFolder(folderId).collect(BookmarkHistoryCollector(this, 1))
        }
    } catch (e: Exception) {
        _state.value = _state.value.copy(isLoading = false, error = "加载书签失败: ${e.message}")
    }
}
