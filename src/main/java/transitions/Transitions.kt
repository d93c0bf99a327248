// Holder of the EnterExitTransition factories that the decompiled Java calls with their default masks.
@file:JvmName("Transitions")

package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

/** fadeIn(animationSpec) with the initial alpha left at its default; default bit 1 also leaves the spec at its default. */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, default: Int): EnterTransition =
    if (default and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, default: Int): ExitTransition =
    if (default and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

/** expandVertically(animationSpec); default bit 1 leaves the spec at its default. */
fun expand(animationSpec: FiniteAnimationSpec<IntSize>?, default: Int): EnterTransition =
    expandVertically(if (default and 1 != 0 || animationSpec == null) spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize(1, 1)) else animationSpec)

fun shrink(animationSpec: FiniteAnimationSpec<IntSize>?, default: Int): ExitTransition =
    shrinkVertically(if (default and 1 != 0 || animationSpec == null) spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize(1, 1)) else animationSpec)
