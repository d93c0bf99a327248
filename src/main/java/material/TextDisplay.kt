@file:JvmName("TextDisplay")

package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** material3 Text(String) in its R8 14-argument shape; the same holder as P.Q0_2.b (default mask in full-Text numbering). */
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: TextUnit, textAlign: TextAlign?, lineHeight: TextUnit,
    overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = P.b(
    text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, default,
)

/**
 * material3 Text(AnnotatedString) in its R8 shape (fontStyle, fontWeight, fontFamily, textDecoration and textAlign
 * dropped); the same holder as P.Q0_2.c.
 */
@JvmName("annotatedText")
fun annotatedText(
    text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Color, fontSize: TextUnit, letterSpacing: TextUnit,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, default: Int,
) = P.c(
    text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
    onTextLayout, style, composer, changed, default,
)
