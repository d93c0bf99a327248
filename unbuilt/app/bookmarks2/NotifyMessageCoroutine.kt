package app.bookmarks2

import kotlinx.coroutines.CoroutineScope

class NotifyMessageCoroutine(
    val viewModel: BookmarksViewModel,
    val url: String,
    val title: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only emits OpenPage with the given url and title; state is untouched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._effects.emit(OpenPage(url, title))
    }
}
