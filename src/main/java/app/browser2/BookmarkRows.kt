/*
 * Compose code for the bookmark list: a folder row, and a list in which bookmark rows can be
 * dragged to a new position. bookmarkList is the Java entry point and runs the composable
 * BookmarkList on the Composer it is given. BookmarkList holds three drag states (the dragged row,
 * its offset and the target row), works out the drop row from the offset, and passes these states
 * to HistoryScreenContent, which builds the lazy items. SelectedItemSetter runs each time the
 * computed drop row changes, so target follows the finger.
 */
@file:JvmName("BookmarkRows")

package app.browser2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.entity.BookmarkFolder
import app.theme.HomeColors
import kotlinx.coroutines.CoroutineScope

// The bookmark list's folder row (FolderRow) and the list itself (bookmarkList), for Java callers.

private fun color(value: Long) = Color(value.toULong())

/** A folder row of the bookmark list; in selection mode a check circle shows the selection. */
@Composable
@JvmName("FolderRow")
fun FolderRow(folder: BookmarkFolder, selectable: Boolean, selected: Boolean, onClick: () -> Unit, colors: HomeColors) {
    // Folder rows are 56 dp tall and have no drag gesture. Only bookmark rows (72 dp) take part in
    // reordering.
    Row(
        Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick).padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The selection marker and its gap appear only in selection mode, so outside it the folder
        // icon starts the row.
        if (selectable) {
            if (selected) {
                Icon(Icons.Filled.CheckCircle, "已选择", Modifier.size(22.dp), tint = color(colors.mainColor))
            } else {
                // An unselected folder shows a filled circle in secondBg, which keeps the same 22
                // dp width as the check icon so the names stay aligned.
                Box(Modifier.size(22.dp).background(color(colors.secondBg), CircleShape))
            }
            Spacer(Modifier.width(12.dp))
        }
        Icon(Icons.Filled.Folder, null, Modifier.size(24.dp), tint = color(colors.mainColor))
        Spacer(Modifier.width(12.dp))
        // Long folder names are cut to one line with an ellipsis, so every folder row keeps its
        // fixed height.
        Text(folder.name, color = color(colors.mainText), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * The bookmark list (HistoryScreenContent): the folders (left out in search mode), then the
 * bookmarks, which can be dragged to reorder (onReorder(from, to)). dragged holds the dragged row,
 * dragOffset its offset and target the row it would drop on (72dp a row).
 */
@JvmName("bookmarkList")
fun bookmarkList(
    ordered: List<*>,
    folders: List<*>,
    bookmarks: List<*>,
    selectable: Boolean,
    searchMode: Boolean,
    selectedIds: Set<*>,
    onReorder: (Int, Int) -> Unit,
    onSelect: (Long) -> Unit,
    onOpen: (String, String) -> Unit,
    onFolderClick: (Long) -> Unit,
    colors: HomeColors,
    composer: Composer,
    changed: Int,
) {
    // The list is wrapped in a composable lambda so this non-composable entry can run it on the
    // Composer it was given.
    val body: @Composable () -> Unit = {
        BookmarkList(ordered, folders, bookmarks, selectable, searchMode, selectedIds, onReorder, onSelect, onOpen, onFolderClick, colors)
    }
    // Invoked with a changed mask of 0, so no argument is treated as known to be unchanged.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun BookmarkList(
    ordered: List<*>,
    folders: List<*>,
    bookmarks: List<*>,
    selectable: Boolean,
    searchMode: Boolean,
    selectedIds: Set<*>,
    onReorder: (Int, Int) -> Unit,
    onSelect: (Long) -> Unit,
    onOpen: (String, String) -> Unit,
    onFolderClick: (Long) -> Unit,
    colors: HomeColors,
) {
    // null means no drag is in progress. Otherwise it holds the bookmark index where the drag
    // began.
    val dragged = remember { mutableStateOf<Int?>(null) }
    val dragOffset = remember { mutableStateOf(Offset.Zero) }
    val target = remember { mutableStateOf<Int?>(null) }
    // The height of one bookmark row in pixels. For example, 72 dp at a density of 2.5 is 180 px.
    val slot = with(LocalDensity.current) { 72.dp.toPx() }
    // The drop row is the dragged index plus whole rows of vertical offset, clamped to the
    // bookmark range. With dragged 2, an offset of 400 px and a slot of 180 px, it is 2 + 2 = 4.
    // An offset of -100 px truncates to 0 rows, so a row must move a full slot before the target
    // changes. With no bookmarks the range is 0..0.
    val drop = dragged.value?.let { (it + (dragOffset.value.y / slot).toInt()).coerceIn(0, maxOf(bookmarks.size - 1, 0)) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(drop, SelectedItemSetter(drop, target, null) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    val content = HistoryScreenContent(
        searchMode, folders, bookmarks, selectable, selectedIds, onSelect, onFolderClick, colors, onOpen, ordered, onReorder,
        dragged, dragOffset, target,
    ) as LazyListScope.() -> Unit
    // All items are built inside this one lazy column, so folders and bookmarks scroll together.
    LazyColumn(Modifier.fillMaxSize(), content = content)
}
