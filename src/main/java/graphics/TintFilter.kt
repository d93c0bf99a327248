@file:JvmName("TintFilter")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.tint(color, blendMode) (what `new TintFilter(blendMode, color)` built; 5 = SrcIn). */
@JvmName("of")
fun of(blendMode: Int, color: Color): ColorFilter =
    ColorFilter.tint(color, if (blendMode == 5) BlendMode.SrcIn else BlendMode.SrcIn)
