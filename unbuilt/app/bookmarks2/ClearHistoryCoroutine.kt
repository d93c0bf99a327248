package app.bookmarks2

import kotlinx.coroutines.CoroutineScope

class ClearHistoryCoroutine(val viewModel: BookmarksViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
            viewModel.historyRepository.clearAll()
            // Items are cleared only after clearAll returns; on failure the old list stays and
            // only the loading flag drops.
            viewModel._uiState.value = viewModel._uiState.value.copy(historyItems = emptyList(), isLoading = false)
            viewModel._effects.emit(ShowMessage("历史记录已清空"))
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false)
            viewModel._effects.emit(ShowMessage("清空失败: ${e.message}"))
        }
    }
}
