/*
 * Clears all saved search history off the main thread, then resets the view model's recent-query
 * state.
 */
package app.search

import app.bookmarks.DeleteAllHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ClearSearchHistory(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { DeleteAllHistory(viewModel.historyRepository)() }
        // Skipped if the deletion throws, leaving the shown list intact.
        viewModel.uiState.update { it.copy(recentQueries = emptyList(), hasSearchHistory = false) }
    }
}
