/*
 * Draws the bottom bar's overflow menu over a dimmed screen. It rebuilds the menu cells on each
 * composition from the current private mode, theme, bookmark flag and stored desktop_mode. It
 * hands them to ResultCardContent with one remembered ActionDispatcher. A single shared reference
 * to the theme-popup flag lets the menu card open ThemeModeSelector, which is drawn over the card.
 * Tapping the dim area clears menuVisible.
 */
@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bookmark.edit.MenuAction
import app.bookmark.edit.MenuItem
import app.bookmark.edit.ResultCardContent
import app.bookmark.edit.ThemeModeSelector
import app.browser.model.HistoryItem
import app.browser3.ActionDispatcher
import app.storage.StorageUtils
import app.theme.AppTheme
import app.theme.HomeColors
import com.ak.browser.R
import kotlin.jvm.internal.Ref
import menu.MenuContext

/**
 * The overflow menu of the bottom bar: a card at the bottom holding the grid of menu cells and the
 * 分享 / 关闭 / 退出 row (app/bookmark/edit/ResultCardContent), each sent to app/browser3/ActionDispatcher
 * kind 0 over menu; the 夜间模式 cell opens the theme popup (ThemeModeSelector). A tap beside the card
 * closes the menu. 添加书签 is marked when the page is bookmarked; 分享 is off on the home page.
 */
@Composable
fun BrowserMenu(menu: MenuContext, bookmarked: Boolean) {
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    // Keyed on menu, so every cell and the theme popup send their actions through one dispatcher
    // for the menu's lifetime.
    val onAction = remember(menu) { ActionDispatcher(0, menu) }
    // ResultCardContent and ThemeModeSelector hold the same reference, so either of them can open
    // or close the popup through the one state.
    val themePopup = remember { Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) } }
    // The list is rebuilt each composition, so the marked flags follow the current values. For
    // example, turning on private mode marks 无痕 on the next composition.
    val entries =
        listOf(
            MenuItem("traceless", "无痕", R.drawable.ic_incognito, MenuAction.TRACELESS, true, menu.tabManager?.isPrivateMode() == true),
            MenuItem("bookmarks", "书签", R.drawable.ic_home_bookmarks, MenuAction.BOOKMARKS, true, false),
            MenuItem("downloads", "下载", R.drawable.ic_home_downloads, MenuAction.DOWNLOADS, true, false),
            MenuItem("history", "历史", R.drawable.ic_home_history, MenuAction.HISTORY, true, false),
            MenuItem("night_mode", "夜间模式", R.drawable.ic_mode_night, MenuAction.NIGHT_MODE, true, menu.themeState.isDarkMode()),
            MenuItem("page_info", "添加书签", R.drawable.ic_shortcut_add, MenuAction.PAGE_INFO, true, bookmarked),
            MenuItem("font_size", "字体大小", R.drawable.ic_settings_advanced, MenuAction.FONT_SIZE, true, false),
            MenuItem("desktop_mode", "桌面版", R.drawable.ic_globe_glass_24, MenuAction.DESKTOP_MODE, true, StorageUtils.getBoolean("desktop_mode", false)),
            MenuItem("settings", "设置", R.drawable.ic_settings_general, MenuAction.SETTINGS, true, false),
            MenuItem("refresh", "刷新", R.drawable.ic_refresh, MenuAction.REFRESH, true, false),
        )
    // Any current history entry that is not a HistoryItem, null included, counts as the home page.
    val onHome = menu.navigationManager.history.currentEntry() !is HistoryItem
    // The scrim is black at alpha 0x66, about 40% opacity, and covers the whole screen so a tap
    // beside the card lands on it.
    Box(
        Modifier.fillMaxSize().background(Color(0x66000000)).clickable { menu.menuVisible.value = false },
        contentAlignment = Alignment.BottomCenter,
    ) {
        Card(
            Modifier.fillMaxWidth().clickable(enabled = false) {},
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(colors.menuBackground.toULong())),
        ) {
            @Suppress("UNCHECKED_CAST")
            (ResultCardContent(entries, themePopup, onAction, onHome, colors) as (ColumnScope, Any, Int) -> Unit)
                .invoke(this, currentComposer, 0)
        }
        // The popup is drawn after the card in the same box, so it appears on top of the card.
        if (themePopup.element.value) {
            @Suppress("UNCHECKED_CAST")
            (ThemeModeSelector(themePopup, menu.themeState.isDarkMode(), menu.themeState, onAction) as (Any, Int) -> Unit)
                .invoke(currentComposer, 0)
        }
    }
}
