@file:JvmName("DrawScope")

package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// DrawScope members that take or return inline classes, for Java (Offset, Size and Color are
// packed longs on the JVM).

@JvmName("toPx")
fun toPx(scope: DrawScope, dp: Dp): Float = with(scope) { dp.toPx() }

/** The packed Size: width bits high, height bits low. */
@JvmName("size")
fun size(scope: DrawScope): Size = scope.size

/** drawRect(color, topLeft, size) with alpha, style, colorFilter and blendMode left at their defaults (mask 120). */
@JvmName("drawRect")
fun drawRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, mask: Int) {
    scope.drawRect(color, topLeft, size)
}

/** drawLine(color, start, end, strokeWidth) with cap and the rest left at their defaults (mask 496). */
@JvmName("drawLineStroke")
fun drawLineStroke(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, mask: Int) {
    scope.drawLine(color, start, end, strokeWidth)
}
