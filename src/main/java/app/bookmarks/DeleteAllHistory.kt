package app.bookmarks

/** Clears the search history (DELETE FROM search_history). */
class DeleteAllHistory(private val repository: SearchRepository) {
    suspend operator fun invoke() {
        repository.deleteAllQueries()
    }
}
