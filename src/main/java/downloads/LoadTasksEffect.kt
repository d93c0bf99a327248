package downloads

import android.content.Context
import app.download2.DownloadViewModel
import app.download2.FileOpener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The downloads screen's LaunchedEffect (keyed on the view model): binds the download service,
 * then hands every UiEffect the view model emits (toast, open file) to FileOpener.
 */
class LoadTasksEffect(private val viewModel: DownloadViewModel, private val context: Context, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        DownloadViewModel.bindIfNeeded(viewModel)
        viewModel.actionFlow.collect { effect -> (FileOpener(context, null) as suspend (Any?) -> Any?).invoke(effect) }
    }
}
