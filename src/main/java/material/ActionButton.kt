/*
 * Lets Java emit the material3 IconButton and Button by passing the composer, a changed value and
 * a default mask explicitly. Each function wraps the real call in a composable body and invokes
 * that body on the given composer. Inside the body, a set default bit, or for most slots a null
 * argument, swaps in the material3 default before the call. The content slot is then run with the
 * current composer and 0.
 */
@file:JvmName("ActionButton")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3 IconButton(onClick, modifier, enabled, colors, interactionSource = null, content); default bits
 * 2 modifier, 4 enabled, 8 colors.
 */
@JvmName("iconButton")
fun iconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
) {
    // Example: with default 6 (2 | 4), the call gets a plain Modifier and enabled true whatever
    // was passed. colors is still used unless bit 8 is set or colors is null.
    val body: @Composable () -> Unit = {
        IconButton(
            onClick,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            if (default and 4 != 0) true else enabled,
            if (default and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
        ) { content(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource = null,
 * content); default bits 2 modifier, 4 enabled, 8 shape, 16 colors, 32 elevation, 64 border, 128 contentPadding.
 */
@JvmName("button")
fun button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
) {
    // elevation and border have no null fallback. With bits 32 and 64 clear, a null value goes
    // straight to Button, where null elevation means no shadow and null border means no outline.
    // Bit 64 forces border to null.
    val body: @Composable () -> Unit = {
        Button(
            onClick,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            if (default and 4 != 0) true else enabled,
            if (default and 8 != 0 || shape == null) ButtonDefaults.shape else shape,
            if (default and 16 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
            if (default and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
            if (default and 64 != 0) null else border,
            if (default and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        ) { content(this, currentComposer, 0) }
    }
    // changed is not used; the body always runs with 0.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
