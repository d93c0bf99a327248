// The tiles of the home grid (app/files/ui/FileTypeListContent kind 1): the 添加 tile and the shortcut tiles.
@file:JvmName("FeatureFlags")

package app.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun Tile(title: String, icon: Int, bg: Color, modifier: Modifier) {
    Column(modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(48.dp).background(bg, RoundedCornerShape(12.dp)), contentAlignment = Alignment.Center) {
            if (icon != 0) {
                Image(painterResource(icon), title, Modifier.size(28.dp))
            } else {
                Text(title.take(1), fontSize = 18.sp)
            }
        }
        Text(title, Modifier.padding(top = 6.dp), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The 添加 tile: a tap runs onClick (the quick-access sheet). */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("addItemCard")
fun addItemCard(title: String, icon: Int, bg: Color, onClick: () -> Unit) {
    Tile(title, icon, bg, Modifier.combinedClickable(onClick = onClick))
}

/**
 * A shortcut tile: a tap runs onClick (opens the site or built-in page). A long press on a site's tile offers 编辑
 * (onEdit: the sheet in edit mode) and 删除 (onUpdate hands onDelete the tile); the built-in pages (isSystem) are
 * shown or hidden from the sheet's 推荐 row instead.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("actionItemCard")
fun actionItemCard(
    title: String,
    icon: Int,
    bg: Color,
    onClick: () -> Unit,
    url: String?,
    id: String?,
    isSystem: Boolean,
    onEdit: () -> Unit,
    onDelete: (Any?) -> Unit,
    onUpdate: (Any?) -> Unit,
) {
    val menu = remember { mutableStateOf(false) }
    Box {
        Tile(title, icon, bg, Modifier.combinedClickable(onLongClick = { if (!isSystem) menu.value = true }, onClick = onClick))
        DropdownMenu(menu.value, onDismissRequest = { menu.value = false }) {
            DropdownMenuItem(text = { Text("编辑") }, onClick = {
                menu.value = false
                onEdit()
            })
            DropdownMenuItem(text = { Text("删除") }, onClick = {
                menu.value = false
                onUpdate(onDelete)
            })
        }
    }
}
