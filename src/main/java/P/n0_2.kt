@file:JvmName("n0_2")

package P

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * R8 holder of material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth,
 * trackColor, strokeCap); default bits 1 modifier, 2 color, 4 strokeWidth, 8 trackColor, 16 strokeCap.
 */
@JvmName("a")
fun a(modifier: Modifier?, color: Color, strokeWidth: Dp, trackColor: Color, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
    val body: @Composable () -> Unit = {
        CircularProgressIndicator(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else color,
            if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth,
            if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor,
            if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
