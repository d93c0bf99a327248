package dialogs

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * LaunchedEffect block of BrowserUiUtils2.AnimatedOverlay, run once on entry: the scrim (isVisible) shows
 * first, then the content slides in.
 */
class OverlayShowEffect(
    private val isVisible: MutableState<Boolean>,
    private val contentVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form: the trailing argument is the coroutine's completion (null when remembered). */
    constructor(isVisible: MutableState<Boolean>, contentVisible: MutableState<Boolean>, completion: Any?) :
        this(isVisible, contentVisible)

    override suspend fun invoke(scope: CoroutineScope) {
        isVisible.value = true
        // One frame with the content hidden, so the enter transition runs.
        delay(16)
        contentVisible.value = true
    }
}
