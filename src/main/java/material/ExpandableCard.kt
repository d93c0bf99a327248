@file:JvmName("ExpandableCard")

package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border = null, content);
 * default bits 1 modifier, 2 shape, 4 color, 8 contentColor, 16 tonalElevation, 32 shadowElevation; the same holder as P.N0_2.a.
 */
@JvmName("show")
fun show(
    modifier: Modifier?, shape: Shape?, color: Color, contentColor: Color, tonalElevation: Dp, shadowElevation: Dp,
    content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
) = P.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, default)
