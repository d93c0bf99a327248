package uilambdas

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Small lambdas of BrowserUiUtils2 chosen by kind: 6 is the slide offset (IntSize) -> IntOffset(0, height)
 * that moves content in from and out to the bottom; 3 (drawStopIndicator) and 5 (AndroidView update) do nothing.
 */
class OffsetLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        if (kind == 6) IntOffset(0, (arg as IntSize).height) else Unit
}
