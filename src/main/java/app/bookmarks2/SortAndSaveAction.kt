package app.bookmarks2

import app.entity.Bookmark

internal suspend fun BookmarksViewModel.sortAndSave(items: List<Bookmark>) {
    try {
        // Each item's list index, from 0, becomes its display order. On failure, earlier items stay
        // updated.
        items.forEachIndexed { index, item ->
            repository.updateBookmark(
                Bookmark.`copy$default`(item, item.title, item.url, item.iconUrl, item.isHomeBookmark, index, item.folderId, item.description, item.tags)
            )
        }
    } catch (e: Exception) {
        _events.emit(ShowToast("保存排序失败: ${e.message}"))
    }
}
