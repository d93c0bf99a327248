/*
 * Draws a check box icon, filled or empty by checked, with a matching spoken description. It
 * appends clickable to the caller's modifier, so a tap runs onClick; the checked state lives with
 * the caller.
 */
@file:JvmName("Checkable")

package app.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A check box showing checked; a tap runs onClick. */
@Composable
fun value(checked: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Icon(
        if (checked) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank,
        if (checked) "已选择" else "未选择",
        modifier.clickable(onClick = onClick),
    )
}
