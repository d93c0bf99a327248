/*
 * Refreshes only by emitting an empty event for observers.
 */
package app.bookmarks2

internal suspend fun BookmarksViewModel.refresh() {
    _events.emit(EmptyEvent.INSTANCE)
}
