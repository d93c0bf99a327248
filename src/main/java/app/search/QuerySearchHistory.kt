/*
 * Filters saved history by the typed query and publishes the matches as filtered suggestions, or
 * clears both suggestion lists when show_search_history is off (default true).
 */
package app.search

import app.settings.TabSettings
import app.storage.StorageUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

internal class QuerySearchHistory(
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        val tabs = TabSettings.listeners

        val uiState = viewModel.uiState
        if (StorageUtils.getBoolean("show_search_history", true)) {
            // Each emission replaces filteredSuggestions, and flow errors are dropped, and the
            // call suspends until the flow completes.
            viewModel.historyRepository.searchSuggestions(query).catch { }.collect { suggestions ->
                uiState.update { it.copy(filteredSuggestions = suggestions) }
            }
        } else {
            uiState.update { it.copy(searchSuggestions = emptyList(), filteredSuggestions = emptyList()) }
        }
    }
}
