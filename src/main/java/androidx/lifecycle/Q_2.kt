@file:JvmName("Q_2")

package androidx.lifecycle

import androidx.compose.ui.graphics.Brush
import graphics.ColorValue

/** R8 holder of Brush.Companion: l = horizontalGradient(colors) over boxed colours. */
fun l(colors: List<ColorValue>): Brush = Brush.horizontalGradient(colors.map { it.color })
