package app.bookmarks2

import kotlinx.coroutines.CoroutineScope

// Deletes the selected history records one by one, then leaves selection mode and reloads.
class DeleteRecordsCoroutine(val viewModel: BookmarksViewModel, val ids: Set<Long>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
            // A throw here leaves earlier ids deleted and later ones kept, and selection mode
            // stays on. An empty set still reports success.
            for (id in ids) {
                viewModel.historyRepository.delete(id)
            }
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isSelectionMode = false,
                selectedIds = emptySet(),
                isLoading = false
            )
            viewModel._effects.emit(ShowMessage("删除成功"))
            // The reload runs after the success message is emitted, so it refreshes the list with
            // the deletions already applied.
            viewModel.loadItems()
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false)
            viewModel._effects.emit(ShowMessage("删除失败: ${e.message}"))
        }
    }
}
