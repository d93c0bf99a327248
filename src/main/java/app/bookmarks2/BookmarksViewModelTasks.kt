package app.bookmarks2

import app.bookmarks2.loadBookmarks as loadBookmarksAction
import app.bookmarks2.loadFolders as loadFoldersAction
import app.bookmarks2.searchBookmarks as searchBookmarksAction
import app.entity.Bookmark
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take

// The coroutines that BookmarksViewModel launches on its viewModelScope. Their bodies are the Kotlin
// action files of this package (the extensions loadBookmarks, loadFolders and searchBookmarks are
// imported under other names, because the view model's own members of those names start these tasks). The
// trailing completion argument is the decompiled coroutine's continuation, always null when launched.

class LoadBookmarksTask(val viewModel: BookmarksViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadBookmarksAction()
}

class LoadFoldersTask(val viewModel: BookmarksViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFoldersAction()
}

class StartupTask(val viewModel: BookmarksViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHistory()
}

class RefreshHistoryTask(val viewModel: BookmarksViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHistory()
}

class LoadInitialTask(val viewModel: BookmarksViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBookmarksAction()
        viewModel.loadFoldersAction()
        viewModel.loadHistory()
    }
}

class SearchBookmarksTask(val viewModel: BookmarksViewModel, val query: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchBookmarksAction(query)
}

class SearchHistoryTask(val viewModel: BookmarksViewModel, val query: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // The collector groups the matches by day and turns search mode on.
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.historyRepository.searchHistory(query).take(1).collect(BookmarkHistoryCollector(viewModel, 6))
}

class FolderClickTask(val viewModel: BookmarksViewModel, val folderId: Long?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openFolder(folderId)
}

// NavigateUp at the root: the screen is left (see RefreshAction.kt).
class NavigateUpTask(val viewModel: BookmarksViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}

class SaveOrderTask(val items: List<Bookmark>, val viewModel: BookmarksViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sortAndSave(items)
}
