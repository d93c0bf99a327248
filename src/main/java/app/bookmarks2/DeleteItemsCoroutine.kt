package app.bookmarks2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Deletes the selected bookmarks one by one, then leaves selection mode and reloads.
class DeleteItemsCoroutine(val viewModel: BookmarksViewModel, val ids: Set<Long>) : suspend (CoroutineScope) -> Unit {
    // The decompiled form: the trailing argument is the coroutine's completion, null when launched.
    constructor(viewModel: BookmarksViewModel, ids: Set<Long>, completion: Continuation<*>?) : this(viewModel, ids)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel._state.value = viewModel._state.value.copy(isLoading = true)
            // A throw here leaves earlier ids deleted and later ones kept, and selection mode
            // stays on. An empty set still reports success.
            for (id in ids) {
                viewModel.repository.delete(id)
            }
            viewModel._state.value = viewModel._state.value.copy(
                isSelectionMode = false,
                selectedBookmarks = emptySet(),
                isLoading = false
            )
            viewModel._events.emit(ShowToast("删除成功"))
            // The reload runs after the success message is emitted, so it refreshes the list with
            // the deletions already applied.
            viewModel.loadBookmarks()
        } catch (e: Exception) {
            viewModel._state.value = viewModel._state.value.copy(isLoading = false)
            viewModel._events.emit(ShowToast("删除失败: ${e.message}"))
        }
    }
}
