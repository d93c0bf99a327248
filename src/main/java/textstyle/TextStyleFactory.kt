@file:JvmName("TextStyleFactory")

package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** The TextStyle constructor for Java (color, fontSize, fontWeight, letterSpacing, -, lineHeight); 0 = unspecified. */
@JvmName("create")
fun create(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit, unused: Int, lineHeight: TextUnit, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
    )

/** TextStyle.copy(color, fontSize) for Java; a set mask bit keeps the style's own value (1 color, 2 fontSize). */
@JvmName("copy")
fun copy(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
    style.copy(
        color = if (mask and 1 != 0) style.color else color,
        fontSize = if (mask and 2 != 0) style.fontSize else fontSize,
    )
