/*
 * Draws a determinate linear and an indeterminate circular material3 progress indicator for Java
 * callers. Each function settles its optional arguments from default bits, or from null where the
 * argument is nullable, inside a @Composable lambda so the composable ProgressIndicatorDefaults
 * colours can be read. The lambda is then run on the caller's Composer with 0 as its changed
 * flags.
 */
@file:JvmName("ProgressIndicators")

package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * material3 LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator);
 * default bits 2 modifier, 4 color, 8 trackColor, 16 strokeCap, 32 gapSize, 64 drawStopIndicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("linear")
fun linear(
    progress: () -> Float, modifier: Modifier?, color: Color, trackColor: Color, strokeCap: StrokeCap, gapSize: Dp,
    drawStopIndicator: (DrawScope.() -> Unit)?, composer: Composer, changed: Int, default: Int,
) {
    // barColor and cap are settled first because the default stop indicator reuses them. When bit
    // 64 is set or drawStopIndicator is null, the stop mark is drawn at
    // LinearTrackStopIndicatorSize in the bar's own colour and cap, so a custom color with bit 4
    // clear recolours the stop mark too.
    val body: @Composable () -> Unit = {
        val barColor = if (default and 4 != 0) ProgressIndicatorDefaults.linearColor else color
        val cap = if (default and 16 != 0) ProgressIndicatorDefaults.LinearStrokeCap else strokeCap
        LinearProgressIndicator(
            progress,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            barColor,
            if (default and 8 != 0) ProgressIndicatorDefaults.linearTrackColor else trackColor,
            cap,
            if (default and 32 != 0) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize,
            if (default and 64 != 0 || drawStopIndicator == null) {
                { ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, barColor, cap) }
            } else drawStopIndicator,
        )
    }
    // Runs the linear lambda on the caller's Composer.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth,
 * trackColor, strokeCap); default bits 1 modifier, 2 color, 4 strokeWidth, 8 trackColor, 16 strokeCap.
 */
@JvmName("circular")
fun circular(modifier: Modifier?, color: Color, strokeWidth: Dp, trackColor: Color, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
    // strokeCap arrives as an Int and is mapped only when bit 16 is clear: 1 gives Round, 2 gives
    // Square, and any other value, 0 included, gives Butt. With bit 16 set, the indeterminate
    // default cap is used instead.
    val body: @Composable () -> Unit = {
        CircularProgressIndicator(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else color,
            if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth,
            if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor,
            if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        )
    }
    // Runs the circular lambda on the caller's Composer.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
