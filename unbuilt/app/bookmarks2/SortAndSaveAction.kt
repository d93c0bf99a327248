package app.bookmarks2

internal suspend fun BookmarksViewModel.sortAndSave(items: List<BookmarkItem>) {
    try {
        // Each item's list index, from 0, becomes its sortOrder. On failure, earlier items stay
        // updated.
        items.forEachIndexed { index, item ->
            repository.updateBookmark(item.copy(sortOrder = index))
        }
    } catch (e: Exception) {
        events.emit(BookmarksUiEvent.ShowToast("保存排序失败: ${e.message}"))
    }
}
