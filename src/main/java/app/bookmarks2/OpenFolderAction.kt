/*
 * Opens a folder: appends it to the breadcrumb path, resets selection and search, then reloads
 * folders and bookmarks for it, reporting failures as a toast.
 */
package app.bookmarks2

internal suspend fun BookmarksViewModel.openFolder(folderId: Long?) {
    try {
        val newPath = _state.value.folderPath.toMutableList()
        // A null id throws here and is reported through the toast below.
        val folder = repository.getFolderById(folderId!!)
        if (folder != null) {
            newPath.add(FolderPath(folder.id, folder.name))
        }
        _state.value = _state.value.copy(
            isSelectionMode = false,
            isSearchMode = false,
            selectedBookmarks = emptySet(),
            searchQuery = "",
            currentFolderId = folderId,
            folderPath = newPath,
        )
        // Non-suspending: each starts its own collection
        loadFolders()
        loadBookmarks()
    } catch (e: Exception) {
        _events.emit(ShowToast("打开文件夹失败: ${e.message}"))
    }
}
