package app.bookmarks2

internal suspend fun BookmarksViewModel.loadHistory() {
    try {
        // Each emission replaces all history groups and clears any earlier error.
        historyRepository.getAllHistory().collect { histories ->
            state.value = state.value.copy(historyGroups = histories, errorMessage = null)
        }
    } catch (e: Exception) {
        state.value = state.value.copy(errorMessage = "加载历史记录失败: ${e.message}")
    }
}
