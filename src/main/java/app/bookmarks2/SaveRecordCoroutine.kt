package app.bookmarks2

import app.entity.BookmarkFolder
import kotlinx.coroutines.CoroutineScope

class SaveRecordCoroutine(
    val viewModel: BookmarksViewModel,
    val name: String,
    val parentId: Long?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No catch or loading flag here; an addFolder failure propagates to the launching scope.
        viewModel.repository.addFolder(BookmarkFolder(name, parentId))
        viewModel.loadFolders()
    }
}
