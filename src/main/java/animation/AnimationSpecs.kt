@file:JvmName("AnimationSpecs")

package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable

/** infiniteRepeatable(animation, RepeatMode.Restart); default bit 4 leaves initialStartOffset at its default. */
@JvmName("infiniteRepeatable")
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, default: Int): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, RepeatMode.Restart)

/** tween in its R8 $default shape: mask bit 2 leaves delayMillis at 0, bit 4 leaves easing at FastOutSlowInEasing. */
@JvmName("tween")
fun <T> tween(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing?): androidx.compose.animation.core.TweenSpec<T> =
    androidx.compose.animation.core.tween(
        durationMillis, 0,
        if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing,
    )

/** rememberInfiniteTransition() in its R8 shape (label left at its default). */
@JvmName("rememberInfinite")
fun rememberInfinite(changed: Int, composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.InfiniteTransition {
    val body: @androidx.compose.runtime.Composable () -> androidx.compose.animation.core.InfiniteTransition = {
        androidx.compose.animation.core.rememberInfiniteTransition()
    }
    @Suppress("UNCHECKED_CAST")
    return (body as (androidx.compose.runtime.Composer, Int) -> androidx.compose.animation.core.InfiniteTransition).invoke(composer, changed)
}

/** InfiniteTransition.animateFloat from 0 to targetValue in its R8 shape (initialValue 0 and the label dropped). */
@JvmName("animateFloat")
fun animateFloat(
    transition: androidx.compose.animation.core.InfiniteTransition, targetValue: Float,
    animationSpec: androidx.compose.animation.core.InfiniteRepeatableSpec<Float>,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
): androidx.compose.runtime.State<Float> {
    val body: @androidx.compose.runtime.Composable () -> androidx.compose.runtime.State<Float> = {
        transition.animateFloat(0.0F, targetValue, animationSpec)
    }
    @Suppress("UNCHECKED_CAST")
    return (body as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Float>).invoke(composer, 0)
}
