/*
 * Holds a permission rationale dialog, plus the top bar and search field of the bookmark and
 * history screen as stand-alone composables. These take the current BookmarkTab and callbacks
 * instead of reading a view model. All colours come from HomeColors through color().
 */
@file:JvmName("BrowserComposables")
@file:JvmMultifileClass

package app.ui.browser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bookmarks2.BookmarkTab
import app.theme.HomeColors

// Composables whose restart lambdas are app.download.CardLambda kinds 0-2.

private fun color(value: Long) = Color(value.toULong())

/** A permission rationale: title and message, 允许 runs onConfirm, 取消 onDismiss. */
@Composable
fun PermissionRationaleDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside the dialog counts as 取消 and runs onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text("允许") } },
        dismissButton = { TextButton(onDismiss) { Text("取消") } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** The top bar of the bookmark/history screen: back arrow and the 书签 / 历史 tabs, the current one highlighted. */
@Composable
fun BookmarkHistoryTabs(tab: BookmarkTab, onBack: () -> Unit, onSelect: (BookmarkTab) -> Unit, colors: HomeColors) {
    // The same 56dp bar layout as the top row of BookmarkHistoryContent.
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", tint = color(colors.mainText))
        }
        // The list fixes the tab order: 书签 first, then 历史. A tap reports the tapped tab, even if
        // it is already current.
        for ((label, value) in listOf("书签" to BookmarkTab.BOOKMARK, "历史" to BookmarkTab.HISTORY)) {
            Text(
                label,
                Modifier.clickable { onSelect(value) }.padding(horizontal = 12.dp, vertical = 8.dp),
                color = color(if (tab == value) colors.mainColor else colors.secondText),
                fontSize = 17.sp,
                fontWeight = if (tab == value) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/** The search field of the bookmark/history screen, its placeholder by the current tab. */
@Composable
fun SearchBar(query: String, tab: BookmarkTab, onQueryChange: (String) -> Unit, colors: HomeColors) {
    // The field is controlled: it shows query and reports each edit to onQueryChange, so it only
    // changes when the caller feeds the new text back.
    OutlinedTextField(
        query, onQueryChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        placeholder = { Text(if (tab == BookmarkTab.BOOKMARK) "搜索书签" else "搜索历史", color = color(colors.secondText)) },
        singleLine = true,
    )
}
