/*
 * Fetches network suggestions for one query on the IO dispatcher and stores them in the view
 * model's UI state.
 */
package app.search

import kotlinx.coroutines.Dispatchers
import search.SearchSuggestionFetcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class LoadSearchSuggestions(
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        try {
            val suggestions = withContext(Dispatchers.IO) {
                SearchSuggestionFetcher(query, viewModel.queue).fetch()
            }
            // If the fetch throws, this is skipped and the previous suggestions stay.
            uiState.update { it.copy(networkSuggestions = suggestions) }
        } catch (_: Exception) {
        }
    }
}
