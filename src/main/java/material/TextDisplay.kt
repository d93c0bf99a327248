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
 * dropped); the default mask keeps the full numbering.
 */
@JvmName("annotatedText")
fun annotatedText(
    text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Color, fontSize: TextUnit, letterSpacing: TextUnit,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, default: Int,
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Text(
            text,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            color = if (default and 4 != 0) Color.Unspecified else color,
            fontSize = if (default and 8 != 0) TextUnit.Unspecified else fontSize,
            letterSpacing = if (default and 128 != 0) TextUnit.Unspecified else letterSpacing,
            lineHeight = if (default and 1024 != 0) TextUnit.Unspecified else lineHeight,
            overflow = if (default and 2048 != 0) TextOverflow.Clip else overflow,
            softWrap = if (default and 4096 != 0) true else softWrap,
            maxLines = if (default and 8192 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (default and 16384 != 0) 1 else minLines,
            inlineContent = if (default and 32768 != 0 || inlineContent == null) emptyMap() else inlineContent,
            onTextLayout = if (default and 65536 != 0 || onTextLayout == null) ({}) else onTextLayout,
            style = if (default and 131072 != 0 || style == null) androidx.compose.material3.LocalTextStyle.current else style,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
