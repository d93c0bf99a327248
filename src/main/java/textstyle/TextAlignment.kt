@file:JvmName("TextAlignment")

package textstyle

import androidx.compose.ui.text.style.TextAlign

/** TextAlign.box-impl: the boxed TextAlign of its int value (1 Left ... 6 End). */
@JvmName("of")
fun of(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
