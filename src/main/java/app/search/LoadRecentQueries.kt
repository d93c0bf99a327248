/*
 * Fills the view model's recent queries from the history repository when the show_search_history
 * setting is on (default true), or clears them when it is off, and flags loading while it runs.
 */
package app.search

import app.settings.TabSettings
import app.storage.StorageUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

internal class LoadRecentQueries(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        uiState.update { it.copy(isLoading = true) }

        try {
            val tabs = TabSettings.listeners
            if (StorageUtils.getBoolean("show_search_history", true)) {
                // Each emission replaces the list and ends loading, and flow errors are dropped by
                // catch.
                viewModel.historyRepository.recentQueries(4).catch { }.collect { suggestions ->
                    uiState.update { it.copy(recentQueries = suggestions, isLoading = false) }
                }
            } else {
                uiState.update { it.copy(recentQueries = emptyList(), isLoading = false, hasSearchHistory = false) }
            }
        } catch (_: Exception) {
            // Any other failure only turns loading off.
            uiState.update { it.copy(isLoading = false) }
        }
    }
}
