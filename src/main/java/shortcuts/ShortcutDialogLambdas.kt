package shortcuts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.shortcut.HomeShortcut
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The lambdas of BrowserUiUtils2.ConfirmationDialog (the quick-access tile dialog); item is the edited tile (null
// when a new one is added). The trailing completion argument of the effects is the coroutine's continuation.

/** Initialiser of the dialog's two saveable fields: kind 0 the tile's title, kind 1 its url ("" without a tile). */
class ItemStateLambda(private val item: HomeShortcut?, private val kind: Int) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> =
        mutableStateOf(if (kind == 0) item?.title ?: "" else item?.url ?: "")
}

/** LaunchedEffect keyed on show: closing the dialog clears both fields for the next opening. */
class VisibilitySyncEffect(
    private val show: Boolean,
    private val first: MutableState<String>,
    private val second: MutableState<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!show) {
            first.value = ""
            second.value = ""
        }
    }
}

/** LaunchedEffect keyed on item: a new tile seeds both fields again, even while the dialog stays open. */
class ItemResetEffect(
    private val item: HomeShortcut?,
    private val first: MutableState<String>,
    private val second: MutableState<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        first.value = item?.title ?: ""
        second.value = item?.url ?: ""
    }
}
