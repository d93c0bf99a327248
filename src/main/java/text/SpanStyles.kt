@file:JvmName("SpanStyles")

package text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.TextUnit

// SpanStyle/Shadow members whose getters take or return inline classes (mangled JVM names), as
// packed longs (inline-class results) or boxed values for Java (ActionLambda kind 4, the AndroidClipboardManager.setText body).

@JvmName("color")
fun color(style: SpanStyle): Color = style.color

@JvmName("fontSize")
fun fontSize(style: SpanStyle): TextUnit = style.fontSize

@JvmName("fontStyle")
fun fontStyle(style: SpanStyle): FontStyle? = style.fontStyle

@JvmName("fontSynthesis")
fun fontSynthesis(style: SpanStyle): FontSynthesis? = style.fontSynthesis

/** The synthesis code: 0 None, 1 Weight, 2 Style, 0xFFFF All. */
@JvmName("value")
fun value(synthesis: FontSynthesis?): Int =
    when (synthesis) {
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        FontSynthesis.All -> 0xFFFF
        else -> 0
    }

@JvmName("letterSpacing")
fun letterSpacing(style: SpanStyle): TextUnit = style.letterSpacing

@JvmName("baselineShift")
fun baselineShift(style: SpanStyle): BaselineShift? = style.baselineShift

@JvmName("background")
fun background(style: SpanStyle): Color = style.background

@JvmName("color")
fun color(shadow: Shadow): Color = shadow.color

/** The packed Offset: x bits high, y bits low. */
@JvmName("offset")
fun offset(shadow: Shadow): Offset = shadow.offset

/** SpanStyle(color = ...) (its constructor takes an inline Color). */
@JvmName("withColor")
fun withColor(color: Color): SpanStyle = SpanStyle(color = color)
