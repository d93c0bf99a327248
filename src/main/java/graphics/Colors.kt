@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Color constants that the decompiled code reads as statics (packed Color values). */
@JvmField
val fillColor: Long = Color.Gray.copy(alpha = 0.12f).value.toLong()

@JvmField
val black: Long = Color.Black.value.toLong()

@JvmField
val BLACK: Long = Color.Black.value.toLong()

/** new ColorFilter(blendMode, color) of the decompiled code: ColorFilter.tint(color, blendMode) (5 = SrcIn). */
@JvmName("tint")
fun tint(color: Color, blendMode: BlendMode): ColorFilter = ColorFilter.tint(color, blendMode)

/** Color.box-impl: the boxed Color of a packed value. */
@JvmName("box")
fun box(color: Long): Color? = Color(color.toULong())

/** new SolidColor(packed) of the decompiled code (its constructor takes an inline Color). */
@JvmName("solid")
fun solid(color: Long): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
