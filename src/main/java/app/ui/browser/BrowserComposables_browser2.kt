/*
 * Holds the menu rows and history rows of the browser screens, all coloured from HomeColors Long
 * values through color(). SimpleTitleRow and SelectableCheckRow are drop-down and sort-menu
 * entries. HistoryItem draws one visited page and, in selection mode, uses SelectionMark for its
 * check circle. SelectableCheckRow is a plain function that runs its composable body with a
 * composer supplied by the caller.
 */
@file:JvmName("BrowserComposables")
@file:JvmMultifileClass

package app.ui.browser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.entity.BrowseHistory
import app.theme.HomeColors

/**
 * Same ULong-to-Color conversion as tint in the bookmark screen file: the Long is taken as Color's
 * stored value.
 */
private fun color(value: Long) = Color(value.toULong())

/** One row of a drop-down menu: the title over the whole width; a tap runs onClick. */
@Composable
fun SimpleTitleRow(title: String, onClick: () -> Unit, colors: HomeColors) {
    // fillMaxWidth comes before clickable, so the tap target spans the whole menu width and not
    // just the text.
    Text(
        title,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        color = color(colors.mainText),
        fontSize = 15.sp,
    )
}

/**
 * A menu row with a check mark when selected (the sort menu). The parameters are in the order its
 * callers use (changed flags and composer first).
 */
fun SelectableCheckRow(changed: Int, composer: Composer, onClick: () -> Unit, colors: HomeColors, label: String, selected: Boolean) {
    // Only the selected row is tinted mainColor and gets the 18dp check. Other rows show the label
    // alone.
    val body: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween pushes the check to the far end of the row.
            Text(label, color = color(if (selected) colors.mainColor else colors.mainText), fontSize = 15.sp)
            if (selected) {
                Icon(Icons.Filled.Check, null, Modifier.size(18.dp), tint = color(colors.mainColor))
            }
        }
    }
    // The body is invoked directly with the caller's composer and changed flags of 0, as in
    // SelectableSwitchRow.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A browse-history row: title and url; in selection mode a check circle shows the selection. */
@Composable
fun HistoryItem(selectable: Boolean, selected: Boolean, history: BrowseHistory, onClick: () -> Unit, colors: HomeColors) {
    // A tap always runs onClick, which either opens the entry or toggles it; the caller decides
    // which.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The mark and its 12dp gap appear only when selectable, so rows shift right on entering
        // selection mode.
        if (selectable) {
            SelectionMark(selected, colors)
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            // A blank title falls back to the url. For example, a title of "  " shows the url on
            // both lines.
            Text(
                history.title.ifBlank { history.url },
                color = color(colors.mainText),
                fontSize = 15.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                history.url,
                Modifier.padding(top = 4.dp),
                color = color(colors.secondText),
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Both states are 22dp, so toggling a selection does not move the row's text.
 */
@Composable
internal fun SelectionMark(selected: Boolean, colors: HomeColors) {
    if (selected) {
        Icon(Icons.Filled.CheckCircle, "已选择", Modifier.size(22.dp), tint = color(colors.mainColor))
    } else {
        // An unselected entry shows an empty secondBg circle, with no icon and no content
        // description.
        Box(Modifier.size(22.dp).background(color(colors.secondBg), CircleShape))
    }
}
