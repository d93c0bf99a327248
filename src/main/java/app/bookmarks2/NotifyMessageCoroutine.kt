package app.bookmarks2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NotifyMessageCoroutine(
    val viewModel: BookmarksViewModel,
    val url: String,
    val title: String
) : suspend (CoroutineScope) -> Unit {
    // The decompiled form: the trailing argument is the coroutine's completion, null when launched.
    constructor(viewModel: BookmarksViewModel, url: String, title: String, completion: Continuation<*>?) : this(viewModel, url, title)

    /**
     * Only emits OpenPage with the given url and title; state is untouched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._events.emit(NavigateToUrl(url, title))
    }
}
