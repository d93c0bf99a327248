@file:JvmName("TextStyleSpec")

package richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** TextStyle(color, fontSize, fontWeight, lineHeight) (the $default constructor as R8 left it; mask 16646140). */
@JvmName("of")
fun of(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit, unused: Int, lineHeight: TextUnit, default: Int): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)

/** SpanStyle(color) (the $default constructor with only the colour given, mask 65534). */
@JvmName("span")
fun span(color: Color): SpanStyle = SpanStyle(color = color)
