/*
 * Builds two settings rows with the same layout: a full-width row that is clickable while enabled,
 * padded 16 by 12 dp and vertically centred. In each, a leading part fills the free width and a
 * check mark or switch trails it.
 */
@file:JvmName("FeatureFlags")

package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import style.ThemeStyle

/** A selectable level row (level n), checked when selected; a tap runs onClick while enabled. */
@Composable
fun LevelModeRow(level: Int, enabled: Boolean, isSelected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the number all leftover width, so the check icon sits at the row's end.
        Text(level.toString(), Modifier.weight(1f))
        if (isSelected) {
            Icon(Icons.Filled.Check, null, Modifier.size(18.dp))
        }
    }
}

/** A row of the given content with a switch showing checked; a tap runs onClick while enabled. */
@Composable
fun StyleSwitchRow(
    enabled: Boolean,
    style: ThemeStyle?,
    systemFontSize: Int,
    switchEnabled: Boolean,
    checked: Boolean,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(Modifier.weight(1f)) { content() }
        // With onCheckedChange null, the switch takes no input itself; only the row's onClick
        // reacts to taps, and switchEnabled just sets the switch's enabled state.
        Switch(checked, null, enabled = switchEnabled)
    }
}
