/*
 * Gives Java access to ButtonDefaults values that need a composer: colour sets for filled and text
 * buttons. It also provides plain wrappers for copying and constructing ButtonColors. The
 * composable helpers run a body on the passed composer and return what that body produced.
 */
@file:JvmName("ButtonStyle")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.ContentPadding. */
@JvmField
val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

/**
 * ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor); default bits 1 containerColor,
 * 2 contentColor, 4 disabledContainerColor, 8 disabledContentColor (a default colour stays Color.Unspecified, meaning the theme's).
 */
@JvmName("colors")
fun colors(containerColor: Color, contentColor: Color, disabledContainerColor: Color, composer: Composer, default: Int): ButtonColors {
    // The body returns Unit, so its colours are captured in this local. The body runs before
    // invoke returns, so result is set by the time it is read with !!.
    var result: ButtonColors? = null
    // disabledContentColor is never passed, so it always takes the theme's value. Example: default
    // 5 keeps contentColor and takes the theme's container and disabled container colours.
    val body: @Composable () -> Unit = {
        result = ButtonDefaults.buttonColors(
            if (default and 1 != 0) Color.Unspecified else containerColor,
            if (default and 2 != 0) Color.Unspecified else contentColor,
            if (default and 4 != 0) Color.Unspecified else disabledContainerColor,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return result!!
}

/** ButtonDefaults.textButtonColors(contentColor). */
@JvmName("textButtonColors")
fun textButtonColors(contentColor: Color, composer: Composer): ButtonColors {
    // Only contentColor is set; the other three colours come from the textButtonColors defaults.
    val body: @Composable () -> ButtonColors = { ButtonDefaults.textButtonColors(contentColor = contentColor) }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> ButtonColors).invoke(composer, 0)
}

/** ButtonColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) (Unspecified keeps a colour). */
@JvmName("copy")
fun copy(colors: ButtonColors, containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color): ButtonColors =
    colors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) (Java sees only the synthetic constructor). */
@JvmName("create")
fun create(containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color): ButtonColors =
    ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
