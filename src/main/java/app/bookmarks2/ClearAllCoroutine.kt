/*
 * Bridges the view model's event stream to the screen: when launched, it collects events and hands
 * each one to an EventRouterCoroutine built from the callbacks, context and state.
 */
package app.bookmarks2

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Collects the view model's effects and hands each one to the effect handler.
class ClearAllCoroutine(
    val viewModel: BookmarksViewModel,
    val onOpen: (String, String) -> Unit,
    val onEdit: (String, String) -> Unit,
    val context: Context,
    val onBack: () -> Unit,
    val state: State<BookmarkHistoryState>
) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest cancels the handling of an event that is still running when a newer event
     * arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        viewModel.events.collectLatest(EventRouterCoroutine(onOpen, onEdit, context, onBack, state, null) as suspend (BookmarkUiEvent) -> Unit)
    }
}
