/*
 * Draws a material3 Icon from a Painter or an ImageVector for a Java caller that holds a Composer.
 * Each function settles modifier and tint from default bits 4 and 8 inside a @Composable lambda,
 * then runs that lambda on the caller's Composer.
 */
@file:JvmName("Icon")

package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon(Painter, contentDescription, modifier, tint); default bits 4 modifier, 8 tint. */
@JvmName("painterIcon")
fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) {
    // A null modifier falls back to Modifier even when bit 4 is clear. The default tint is
    // LocalContentColor.current, which is read inside the lambda because it needs composition.
    val content: @Composable () -> Unit = {
        Icon(
            painter,
            contentDescription,
            if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0) LocalContentColor.current else tint,
        )
    }
    // A @Composable () -> Unit runs as a function of (Composer, Int), so this cast lets it be
    // invoked with the caller's Composer and 0 as its changed flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** material3 Icon(ImageVector, contentDescription, modifier, tint); default bits 4 modifier, 8 tint. */
@JvmName("vectorIcon")
fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) {
    // Resolves modifier and tint the same way painterIcon does, for an ImageVector.
    val content: @Composable () -> Unit = {
        Icon(
            imageVector,
            contentDescription,
            if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0) LocalContentColor.current else tint,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
