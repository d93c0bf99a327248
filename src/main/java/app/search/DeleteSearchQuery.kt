/*
 * Removes one saved query from the view model's history repository.
 */
package app.search

internal class DeleteSearchQuery(
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke() { viewModel.historyRepository.deleteQuery(query) }
}
