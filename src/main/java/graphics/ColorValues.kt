@file:JvmName("ColorValues")

package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Color.Unspecified as a packed value. */
@JvmField
val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** Color equality on packed values (Color.equals-impl0). */
@JvmName("same")
fun same(a: Long, b: Long): Boolean = a == b

/** Brush.horizontalGradient(colors) over boxed colours. */
fun horizontalGradient(colors: List<ColorValue>): Brush = Brush.horizontalGradient(colors.map { it.color })
