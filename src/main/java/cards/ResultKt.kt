/*
 * Draws one tab card from a SiteInfo: a 200 dp column clipped and outlined with a 10 dp rounded
 * shape, then a title row, then the screenshot or an empty panel filling the rest. Colours come
 * from AppTheme.LocalHomeColors. Selecting and closing are reported only through the two
 * callbacks, and the card holds no state.
 */
@file:JvmName("ResultKt")

package cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.browser.model.SiteInfo
import app.theme.AppTheme
import app.theme.HomeColors

/**
 * One card of the tab switcher: the tab's title with a close button (✕) above its screenshot (a
 * plain panel while it has none). Tapping the card selects the tab; the active tab is outlined.
 */
@Composable
fun SiteCard(site: SiteInfo, onSelect: () -> Unit, onClose: () -> Unit) {
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    val shape = RoundedCornerShape(10.dp)
    // A 1 dp outline in the accent colour for the active tab, otherwise tabBorder.
    val outline = if (site.isActive) Color(colors.accent.toULong()) else Color(colors.tabBorder.toULong())
    // clip precedes the border, background and clickable, so the screenshot corners and the tap
    // ripple follow the rounded shape.
    Column(
        Modifier.fillMaxWidth().height(200.dp).clip(shape).border(1.dp, outline, shape)
            .background(Color(colors.cardBackground.toULong())).clickable(onClick = onSelect),
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) leaves the ✕ its own width; long titles end with an ellipsis on one line.
            Text(
                site.title, Modifier.weight(1f), color = Color(colors.tabTitle.toULong()), fontSize = 13.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            // The ✕ has its own clickable, which takes the tap before the card's, so closing does
            // not also select the tab.
            Text("✕", Modifier.clickable(onClick = onClose).padding(start = 6.dp), color = Color(colors.textSecondary.toULong()), fontSize = 14.sp)
        }
        // Copied to a local so the null check holds for the Image call.
        val bitmap = site.bitmap
        if (bitmap != null) {
            // Crop scales the screenshot to fill the card, and TopCenter keeps the top of the
            // page: a shot taller than the card, scaled to the card's width, loses its bottom.
            Image(bitmap.asImageBitmap(), site.title, Modifier.fillMaxSize(), Alignment.TopCenter, ContentScale.Crop)
        } else {
            Box(Modifier.fillMaxSize().background(Color(colors.secondBg.toULong())))
        }
    }
}
