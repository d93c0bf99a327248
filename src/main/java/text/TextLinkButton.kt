@file:JvmName("TextLinkButton")

package text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * ClickableText(text, style, onClick) in its R8 shape (the constant default mask dropped: modifier,
 * softWrap, overflow, maxLines and onTextLayout take their defaults); onClick gets the character offset.
 */
@Suppress("DEPRECATION")
@JvmName("TextButton")
fun TextButton(
    text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        ClickableText(text, modifier ?: Modifier, style ?: TextStyle.Default, onClick = onClick)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
