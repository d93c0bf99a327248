package app.bookmarks2

internal suspend fun BookmarksViewModel.loadFolders() {
    try {
        val folderId = state.value.currentFolderId
        // A null folder id lists the root folders; otherwise it lists the current folder's
        // children.
        if (folderId == null) {
            repository.getRootFolders().collect { folders ->
                state.value = state.value.copy(folders = folders, errorMessage = null)
            }
        } else {
            repository.getChildFolders(folderId).collect { folders ->
                state.value = state.value.copy(folders = folders, errorMessage = null)
            }
        }
    } catch (e: Exception) {
        // Only the message changes on failure; the folders already shown stay.
        state.value = state.value.copy(errorMessage = "加载文件夹失败: ${e.message}")
    }
}
