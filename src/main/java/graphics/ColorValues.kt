@file:JvmName("ColorValues")

package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color.Unspecified as a packed value. */
@JvmField
val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** Color equality on packed values (Color.equals-impl0). */
@JvmName("same")
fun same(a: Long, b: Long): Boolean = a == b

/** Brush.horizontalGradient(colors) over boxed colours. */
fun horizontalGradient(colors: List<ColorValue>): Brush = Brush.horizontalGradient(colors.map { it.color })

/** Color.toArgb of a packed Color (ColorKt.toArgb-8_81llA). */
@JvmName("toArgb")
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** Color.toString of a packed Color (Color.toString-impl). */
@JvmName("colorString")
fun colorString(color: Long): String = Color(color.toULong()).toString()
