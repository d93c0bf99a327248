@file:JvmName("GraphicsLayers")

package modifiers

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

import androidx.compose.ui.Modifier

/**
 * GraphicsLayerModifierKt.graphicsLayer for Java: graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip)
 * with the default mask of the full graphicsLayer (bits 1, 2, 4, 8, 16, 2048 shape, 4096 clip).
 */
@JvmName("graphicsLayer")
fun graphicsLayer(
    modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
    shape: Shape?, clip: Boolean, default: Int,
): Modifier = modifier.graphicsLayer(
    scaleX = if (default and 1 != 0) 1f else scaleX,
    scaleY = if (default and 2 != 0) 1f else scaleY,
    alpha = if (default and 4 != 0) 1f else alpha,
    translationX = if (default and 8 != 0) 0f else translationX,
    translationY = if (default and 16 != 0) 0f else translationY,
    shape = if (default and 2048 != 0 || shape == null) RectangleShape else shape,
    clip = if (default and 4096 != 0) false else clip,
)
