@file:JvmName("FoundationModifiers")

package modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt's and ClickableKt's modifiers for Java. */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** clickable(enabled, onClickLabel, role = null, onClick); default bits 1 enabled, 2 onClickLabel. */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, default: Int): Modifier =
    modifier.clickable(if (default and 1 != 0) true else enabled, if (default and 2 != 0) null else onClickLabel, null, onClick = onClick)

/** background(brush, shape = RectangleShape, alpha = 1f), default-free form. */
@JvmName("background")
fun background(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush): Modifier = modifier.background(brush)

/**
 * clickable(interactionSource, indication, enabled, onClickLabel = null, role, onClick); default bits (full numbering):
 * 4 enabled, 8 onClickLabel, 16 role.
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Indication?,
    enabled: Boolean, role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit, default: Int,
): Modifier = modifier.clickable(interactionSource, indication, if (default and 4 != 0) true else enabled, null, if (default and 16 != 0) null else role, onClick)
