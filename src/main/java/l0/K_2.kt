@file:JvmName("K_2")

package l0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) for a packed Color long (its constructor takes an inline Color). */
@JvmName("a")
fun a(color: Long): Brush = SolidColor(Color(color.toULong()))
