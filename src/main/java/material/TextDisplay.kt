/*
 * Shows material3 Text for Java callers, once for a plain String and once for an AnnotatedString.
 * Each function turns its default mask into concrete arguments inside a @Composable lambda,
 * because LocalTextStyle.current can only be read in composition, and runs that lambda on the
 * caller's Composer. The two masks agree on bits 2 to 16384 but assign different parameters to the
 * higher bits.
 */
@file:JvmName("TextDisplay")

package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text(String) for Java, with fontStyle, textDecoration and onTextLayout dropped; the
 * default mask keeps the bit numbering of the full 17-parameter Text.
 */
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: TextUnit, textAlign: TextAlign?, lineHeight: TextUnit,
    overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    // Bit 1 stands for the text itself and is never read, and bits 16, 256 and 32768 are ignored.
    // A set bit substitutes Text's own default. For example, default = 10240 (8192 + 2048) gives
    // maxLines Int.MAX_VALUE and TextOverflow.Clip. style falls back to LocalTextStyle.current on
    // bit 65536 or when null. A null fontWeight, fontFamily or textAlign is passed through as
    // null.
    val content: @Composable () -> Unit = {
        Text(
            text,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            color = if (default and 4 != 0) Color.Unspecified else color,
            fontSize = if (default and 8 != 0) TextUnit.Unspecified else fontSize,
            fontWeight = if (default and 32 != 0) null else fontWeight,
            fontFamily = if (default and 64 != 0) null else fontFamily,
            letterSpacing = if (default and 128 != 0) TextUnit.Unspecified else letterSpacing,
            textAlign = if (default and 512 != 0) null else textAlign,
            lineHeight = if (default and 1024 != 0) TextUnit.Unspecified else lineHeight,
            overflow = if (default and 2048 != 0) TextOverflow.Clip else overflow,
            softWrap = if (default and 4096 != 0) true else softWrap,
            maxLines = if (default and 8192 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (default and 16384 != 0) 1 else minLines,
            style = if (default and 65536 != 0 || style == null) LocalTextStyle.current else style,
        )
    }
    // Runs the lambda with the caller's Composer and 0 as its changed flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * material3 Text(AnnotatedString) for Java, with fontStyle, fontWeight, fontFamily,
 * textDecoration and textAlign dropped; the default mask keeps the bit numbering of the full Text.
 */
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: TextUnit, letterSpacing: TextUnit,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    composer: Composer, changed: Int, default: Int,
) {
    // Here bit 32768 is inlineContent, 65536 is onTextLayout and 131072 is style, so a mask built
    // for text() means something else: its style bit 65536 would reset onTextLayout instead. A
    // null inlineContent becomes an empty map and a null onTextLayout becomes a no-op, whatever
    // the bits say.
    val content: @Composable () -> Unit = {
        Text(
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
            inlineContent = if (default and 32768 != 0 || inlineContent == null) mapOf() else inlineContent,
            onTextLayout = if (default and 65536 != 0 || onTextLayout == null) ({}) else onTextLayout,
            style = if (default and 131072 != 0 || style == null) LocalTextStyle.current else style,
        )
    }
    // Runs the lambda with the caller's Composer and 0 as its changed flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
