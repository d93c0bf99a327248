/*
 * Draws one home-page tile: a 48dp rounded square with the title's first character, and the full
 * title under it. A tap on the tile runs onClick. In selectable mode, a close badge launches
 * HistoryAction kind 1 for the entry in the caller's scope, called with entry.id. The tile uses
 * fixed colours, not HomeColors.
 */
@file:JvmName("BrowserComposables")
@file:JvmMultifileClass

package app.ui.browser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.browser2.HistoryAction
import app.shortcut.HomeShortcut
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A home-page tile: its initial in a rounded square and its title. In edit mode (selectable) a
 * close badge hides the entry from the home page (HistoryAction kind 1).
 */
@Composable
fun HomeEntryItem(selectable: Boolean, onClick: () -> Unit, scope: CoroutineScope, selected: Boolean, entry: HomeShortcut) {
    // The whole column is the click target for opening the entry.
    Column(
        Modifier.clickable(onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // The square is blue when selected and pale otherwise; these values are hard-coded,
            // not taken from the theme.
            Box(
                Modifier.size(48.dp).background(
                    if (selected) Color(0xFF3D7BF7) else Color(0xFFE8EEF8),
                    RoundedCornerShape(12.dp),
                ),
                contentAlignment = Alignment.Center,
            ) {
                // take(1) gives the first character, and an empty title leaves the square blank.
                Text(entry.title.take(1), fontSize = 18.sp, fontWeight = FontWeight.Medium)
            }
            // The badge sits at the top end of the square. Its own clickable takes the tap, so
            // pressing it does not also run onClick.
            if (selectable) {
                Icon(
                    Icons.Filled.Close,
                    "删除",
                    Modifier.align(Alignment.TopEnd).size(16.dp).background(Color.LightGray, CircleShape)
                        .clickable { scope.launch { HistoryAction(1, entry).invoke(entry.id) } },
                )
            }
        }
        // The full title is one line and ellipsized to fit under the square.
        Text(entry.title, Modifier.padding(top = 6.dp), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
