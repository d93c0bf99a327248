package app.bookmarks2

internal suspend fun BookmarksViewModel.loadBookmarks() {
    try {
        state.value = state.value.copy(isLoading = true)
        val folderId = state.value.currentFolderId
        // A null currentFolderId means the root level, so every bookmark is loaded rather than one
        // folder's.
        if (folderId == null) {
            // Each emission replaces the list and clears any earlier error.
            repository.getAllBookmarks().collect { items ->
                state.value = state.value.copy(bookmarks = items, errorMessage = null)
            }
        } else {
            repository.getBookmarksByFolder(folderId).collect { items ->
                state.value = state.value.copy(bookmarks = items, errorMessage = null)
            }
        }
    } catch (e: Exception) {
        state.value = state.value.copy(isLoading = false, errorMessage = "加载书签失败: ${e.message}")
    }
}
