@file:JvmName("C_2")

package O0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

/** SpanStyle(color = ...) (its constructor takes an inline Color); for new O0.C_2(color, ..., 65534). */
@JvmName("a")
fun a(color: Color): SpanStyle = SpanStyle(color = color)
