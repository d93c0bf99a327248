package dialogs

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * LaunchedEffect block of BrowserUiUtils2.AnimatedDialog, keyed on isVisible. Showing composes the dialog
 * (isContent) and then starts its enter animation (isAnimating); hiding starts the exit animation and removes
 * the dialog once the 180 ms slide has run.
 */
class DialogShowEffect(
    private val isVisible: Boolean,
    private val isContent: MutableState<Boolean>,
    private val isAnimating: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form: the trailing argument is the coroutine's completion (null when remembered). */
    constructor(isVisible: Boolean, isContent: MutableState<Boolean>, isAnimating: MutableState<Boolean>, completion: Any?) :
        this(isVisible, isContent, isAnimating)

    override suspend fun invoke(scope: CoroutineScope) {
        if (isVisible) {
            isContent.value = true
            // One frame with the content hidden, so the enter transition runs.
            delay(16)
            isAnimating.value = true
        } else {
            isAnimating.value = false
            delay(180)
            isContent.value = false
        }
    }
}
