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
 * ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor); default bits 2 contentColor,
 * 4 disabledContainerColor, 8 disabledContentColor (a default colour stays Color.Unspecified, meaning the theme's).
 */
@JvmName("colors")
fun colors(containerColor: Color, contentColor: Color, disabledContainerColor: Color, composer: Composer, default: Int): ButtonColors {
    var result: ButtonColors? = null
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
