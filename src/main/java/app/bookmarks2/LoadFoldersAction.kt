/*
 * Collects root folders when no folder is open, else the open folder's child folders, through the
 * shared collector.
 */
package app.bookmarks2

internal suspend fun BookmarksViewModel.loadFolders() {
    try {
        val folderId = _state.value.currentFolderId
        if (folderId == null) {
            repository.getRootFolders().collect(BookmarkHistoryCollector(this, 2))
        } else {
            repository.getChildFolders(folderId).collect(BookmarkHistoryCollector(this, 3))
        }
    } catch (e: Exception) {
        // Unlike bookmark loading, no loading flag is cleared.
        _state.value = _state.value.copy(error = "加载文件夹失败: ${e.message}")
    }
}
