/*
 * Places a material3 Surface for a Java caller and draws the caller's content inside it. The
 * arguments are settled from default bits inside a @Composable lambda, which then runs on the
 * caller's Composer. The content arrives as a (Composer, Int) function and is cast back to a
 * composable to be called in the Surface's content slot.
 */
@file:JvmName("Surfaces")

package material

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * material3 Surface for Java (border folded); default bits keep the full numbering:
 * 1 modifier, 2 shape, 4 color, 8 contentColor, 16 tonalElevation, 32 shadowElevation.
 */
@JvmName("surface")
fun surface(
    modifier: Modifier?, shape: Shape?, color: Color, contentColor: Color, tonalElevation: Dp, shadowElevation: Dp,
    content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
) {
    // surfaceColor is settled before contentColor so that, with bit 8 set, contentColorFor matches
    // the colour actually used rather than the given one. Both elevations default to 0.dp, and a
    // null shape gives RectangleShape.
    val body: @Composable () -> Unit = {
        val surfaceColor = if (default and 4 != 0) MaterialTheme.colorScheme.surface else color
        Surface(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0 || shape == null) RectangleShape else shape,
            surfaceColor,
            if (default and 8 != 0) contentColorFor(surfaceColor) else contentColor,
            if (default and 16 != 0) 0.dp else tonalElevation,
            if (default and 32 != 0) 0.dp else shadowElevation,
        ) {
            // The cast restores content's composable type so it runs within the Surface's
            // composition.
            @Suppress("UNCHECKED_CAST")
            (content as @Composable () -> Unit)()
        }
    }
    // Runs the lambda with the caller's Composer and 0 as its changed flags.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
