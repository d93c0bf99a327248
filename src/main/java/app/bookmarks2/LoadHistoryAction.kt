package app.bookmarks2

import kotlinx.coroutines.flow.take

internal suspend fun BookmarksViewModel.loadHistory() {
    try {
        // One read per load, like the bookmark lists: the collector groups it by day and replaces all
        // history groups.
        historyRepository.getAllHistory().take(1).collect(BookmarkHistoryCollector(this, 4))
    } catch (e: Exception) {
        _state.value = _state.value.copy(error = "加载历史记录失败: ${e.message}")
    }
}
