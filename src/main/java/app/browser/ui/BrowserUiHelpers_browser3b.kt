/*
 * Shows the tab switcher for normal and private (traceless) tabs. A remembered BrowsingMode
 * decides which of TabManager's two tab lists fills the two-column grid, and the two chips switch
 * it through BrowserActions. TabListContent handles picking and closing tabs. The bottom row's
 * actions, BrowserActionRunnable and the two TraceSwitchAction calls, take the same mode and
 * TabManager, so they act on the list currently shown.
 */
@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.browser.TabManager
import app.browser2.BrowserActions
import app.browser3.BrowsingMode
import app.browser3.TabListContent
import app.browser3.ToolbarIconButton
import app.browser3.TraceSwitchAction
import app.download.BrowserActionRunnable
import app.events.EventBus
import app.theme.AppTheme
import app.theme.HomeColors
import app.ui.browser.ModeSwitchOption

/**
 * The tab switcher of the current tab (tabId): the 普通 / 无痕 chips with their tab counts, a grid
 * of tab cards (tap picks a tab, ✕ closes it) and the bottom row 清空标签, 添加标签 and 返回.
 * Picking a tab, adding one or 返回 end in onBack.
 */
@Composable
fun tabPage(tabId: String, eventBus: EventBus, modifier: Modifier, tabManager: TabManager, onBack: () -> Unit) {
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    // The cast gives null when the context is not an Activity. BrowserActions gets that value as
    // is.
    val activity = LocalContext.current as? Activity
    // The starting mode comes from TabManager only on first composition. After that, only
    // switchMode and the bottom row change it.
    val mode: MutableState<BrowsingMode> =
        remember { mutableStateOf(if (tabManager.isPrivateMode()) BrowsingMode.TRACELESS else BrowsingMode.NORMAL) }
    // Keyed on tabId: opening the switcher from another tab resets the highlighted card to that
    // tab.
    val selectedTabId: MutableState<String> = remember(tabId) { mutableStateOf(tabId) }
    val switchMode = remember(tabManager) { BrowserActions(mode, tabManager, activity) }
    // The list is taken again from TabManager on each composition, so adding or closing a tab
    // shows once mode or anything else recomposes the page.
    val tabs = if (mode.value == BrowsingMode.TRACELESS) tabManager.getPrivateTabs() else tabManager.getNormalTabs()
    Column(modifier.background(Color(colors.bg.toULong()))) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        ) {
            // Both chips always show their own list's size, whichever mode is selected.
            ModeSwitchOption("普通", tabManager.getNormalTabs().size, mode.value == BrowsingMode.NORMAL, { switchMode.invoke(BrowsingMode.NORMAL) }, colors)
            ModeSwitchOption("无痕", tabManager.getPrivateTabs().size, mode.value == BrowsingMode.TRACELESS, { switchMode.invoke(BrowsingMode.TRACELESS) }, colors)
        }
        // weight(1f) lets the grid take the height between the chip row and the bottom row, and it
        // scrolls inside that space.
        @Suppress("UNCHECKED_CAST")
        LazyVerticalGrid(
            GridCells.Fixed(2),
            Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = TabListContent(tabs, selectedTabId, mode, tabManager, onBack) as LazyGridScope.() -> Unit,
        )
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // ToolbarIconButton variant 0 draws this leading icon. Its runnable, kind 3, works on
            // the current mode's tabs through TabManager.
            IconButton(BrowserActionRunnable(3, mode, tabManager)) { ToolbarIconButton(0, mode, colors).invoke(currentComposer, 0) }
            // The weighted 添加标签 button takes the middle of the row and pushes the two icons to the
            // ends.
            TextButton({ TraceSwitchAction(mode, tabManager, onBack).invoke() }, Modifier.weight(1f)) {
                Text("添加标签", color = Color(colors.textPrimary.toULong()), fontSize = 15.sp)
            }
            // This call passes tabManager first, where 添加标签 passes mode first, so a different
            // TraceSwitchAction constructor runs for this trailing 返回 icon.
            IconButton({ TraceSwitchAction(tabManager, mode, onBack).invoke() }) { ToolbarIconButton(1, mode, colors).invoke(currentComposer, 0) }
        }
    }
}

