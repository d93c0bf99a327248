/*
 * Draws one rounded mode chip showing a label and its count, for example "普通 3", filled with the
 * accent colour when selected and with secondBg otherwise.
 */
@file:JvmName("BrowserComposables")
@file:JvmMultifileClass

package app.ui.browser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HomeColors

/** A mode chip of the tab switcher (普通 / 无痕) with its tab count; the selected chip is filled. */
@Composable
fun ModeSwitchOption(label: String, count: Int, selected: Boolean, onClick: () -> Unit, colors: HomeColors) {
    // The selected chip pairs accent with onAccent; an unselected chip pairs secondBg with
    // textPrimary.
    val background = if (selected) Color(colors.accent.toULong()) else Color(colors.secondBg.toULong())
    val text = if (selected) Color(colors.onAccent.toULong()) else Color(colors.textPrimary.toULong())
    // clip comes before background and clickable, so both the fill and the touch ripple follow the
    // 16dp rounded shape.
    Text(
        "$label $count",
        Modifier.clip(RoundedCornerShape(16.dp)).background(background).clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        color = text,
        fontSize = 14.sp,
        fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
    )
}
