@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import app.bookmarks2.ActionFunctionInvoker
import app.browser.FaviconCache
import app.browser.ui2.BrowserUiUtils
import app.browser.ui2.BrowserUiUtils2
import androidx.compose.ui.platform.LocalContext
import com.ak.browser.data.database.BrowserDatabase
import kotlinx.coroutines.flow.first
import page.SearchContext
import app.browser3.ActionDispatcher
import app.shortcut.HomeShortcut
import app.theme.HomeColors
import browser.tab.TabState
import kotlinx.coroutines.launch

private fun tint(value: Long) = Color(value.toULong())

/** The icon of a bookmark: the first letter of the site's host in a round badge. */
@Composable
fun BookmarkIcon(url: String, modifier: Modifier) {
    val host = Uri.parse(url).host?.removePrefix("www.") ?: url
    Box(modifier.size(32.dp).background(Color(0xFFE8EEF8), CircleShape), contentAlignment = Alignment.Center) {
        Text(host.take(1).uppercase(), fontSize = 15.sp, fontWeight = FontWeight.Medium, color = Color(0xFF3D7BF7))
    }
}

/** A tab's title with the address its page shows. */
@Composable
fun TabTitleRow(title: String, tabState: TabState) {
    Column(Modifier.fillMaxWidth()) {
        Text(title, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(tabState.currentUrl() ?: "", fontSize = 12.sp, color = Color.Gray, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** A top bar: back arrow, title, and text2 at the end. */
@Composable
fun BrowserTopBar(title: String, text2: String, onBack: () -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
        Text(title, Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text2, Modifier.padding(end = 16.dp), fontSize = 14.sp, color = Color.Gray)
    }
}

/** A toolbar text button; the parameters are in the order its callers use (changed flags and composer first). */
fun ActionBarButton(changed: Int, composer: Composer, onClick: () -> Unit, colors: HomeColors, label: String, selected: Boolean) {
    val body: @Composable () -> Unit = {
        Text(
            label,
            Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
            color = tint(if (selected) colors.mainColor else colors.mainText),
            fontSize = 15.sp,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A toolbar button drawn as a filled pill while selected; same parameter order as ActionBarButton. */
fun IconActionButton(changed: Int, composer: Composer, onClick: () -> Unit, colors: HomeColors, label: String, selected: Boolean) {
    val body: @Composable () -> Unit = {
        Text(
            label,
            Modifier.clickable(onClick = onClick)
                .background(tint(if (selected) colors.mainColor else colors.secondBg), RoundedCornerShape(16.dp))
                .padding(horizontal = 14.dp, vertical = 6.dp),
            color = tint(if (selected) colors.textWhite else colors.mainText),
            fontSize = 14.sp,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The quick-access sheet of the home grid (BrowserUiUtils2.ConfirmationDialog): 添加至快速访问 saves a new home
 * bookmark (FaviconCache.loadIcon), 编辑快速访问 the edited tile (saveIcon); its 推荐 row shows or hides the built-in
 * pages (ActionFunctionInvoker 8, read back by ActionDispatcher 1).
 */
@Composable
fun QuickAccessSheet(visible: MutableState<Boolean>, editing: Boolean, edited: HomeShortcut?, cache: FaviconCache) {
    val scope = rememberCoroutineScope()
    val item = if (editing) edited else null
    val onSubmit = { title: String, url: String ->
        scope.launch {
            if (item != null) cache.saveIcon(item.id.toLong(), title, url, true) else cache.loadIcon(title, url, null, true, null)
        }
        Unit
    }
    BrowserUiUtils2.ConfirmationDialog(
        visible.value, item, { visible.value = false }, onSubmit, ActionFunctionInvoker(8, scope, cache), ActionDispatcher(1, cache),
        editing, currentComposer, 0,
    )
}

/**
 * The menu's page dialog, 新建书签 (BrowserUiUtils.EditBookmarkDialog over the page that app/browser3/ActionDispatcher
 * case 7 put into page): the page is saved into the chosen folder, and onto the home grid when 同时添加至快速访问 is
 * ticked (FaviconCache.loadIcon); its 新建文件夹 adds a folder under the named parent (ActionFunctionInvoker 7).
 */
@Composable
fun BookmarkPageDialog(visible: MutableState<Boolean>, page: SearchContext) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cache = FaviconCache.getInstance(context)
    val folders = BrowserDatabase.getInstance(context).createBookmarkFolderDao()
    @Suppress("UNCHECKED_CAST")
    val createFolder = ActionFunctionInvoker(7, scope, folders) as (String, Long?) -> Unit
    BrowserUiUtils.EditBookmarkDialog(
        visible.value,
        page.titleState.value as String? ?: "",
        page.urlState.value as String? ?: "",
        { visible.value = false },
        { title, url, folderId, quickAccess ->
            visible.value = false
            scope.launch { cache.loadIcon(title, url, null, quickAccess, folderId) }
        },
        { name, parentName ->
            scope.launch { createFolder(name, folders.getAllFolders().first().firstOrNull { it.name == parentName }?.id) }
        },
    )
}
