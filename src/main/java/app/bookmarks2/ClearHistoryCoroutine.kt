/*
 * Clears all history records when launched, setting the loading flag around the repository call
 * and reporting the outcome as a toast on the view model's event stream.
 */
package app.bookmarks2

import kotlinx.coroutines.CoroutineScope

class ClearHistoryCoroutine(val viewModel: BookmarksViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel._state.value = viewModel._state.value.copy(isLoading = true)
            viewModel.historyRepository.clearAll()
            viewModel._state.value = viewModel._state.value.copy(historyGroups = emptyList(), filteredHistoryGroups = emptyList(), isLoading = false)
            viewModel._events.emit(ShowToast("历史记录已清空"))
        } catch (e: Exception) {
            // On failure the history lists are left as they were, and only the loading flag is
            // reset.
            viewModel._state.value = viewModel._state.value.copy(isLoading = false)
            viewModel._events.emit(ShowToast("清空失败: ${e.message}"))
        }
    }
}
