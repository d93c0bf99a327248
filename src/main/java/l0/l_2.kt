@file:JvmName("l_2")

package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** R8 outline name of Color.toArgb (ColorKt.toArgb-8_81llA) for a packed Color long. */
fun y(color: Long): Int = Color(color.toULong()).toArgb()
