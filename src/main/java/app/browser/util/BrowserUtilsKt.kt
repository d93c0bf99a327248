/*
 * Compose screens and rows for the browser: the draggable bookmark row, the history list, a grid
 * wrapper, the main tab screen and the route dispatcher of the standalone screens. TabScreen is
 * the centre. It builds one TabManager, picks the tab to show, and takes that tab's EventBus from
 * the manager's sessions. It then hands the same EventBus, nav controller, coroutine scope and
 * remembered state holders to the navigation handler, the NavHost graph, the tab page, the menu
 * and the dialogs, so a change made by one of them is seen by the others on the next
 * recomposition. DraggableItem and ListItemRow are called with an explicit Composer and run a
 * composable lambda on it, while the other composables run inside the caller's composition.
 * HistoryEntryContent picks one screen per route and reports a picked page back through onResult.
 */
package app.browser.util

import androidx.compose.runtime.Composable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.browser2.GestureHandler
import app.browser2.HistoryListContent
import app.browser2.PressScaleEffect
import app.entity.Bookmark
import app.theme.HomeColors
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.bookmarks.SearchRepository
import app.browser.ui.tabPage
import app.browser.ui.QuickAccessSheet
import app.browser.ui.BookmarkPageDialog
import app.shortcut.HomeShortcut
import app.browser.ui.FontSizeDialog
import app.browser2.BrowserTabAction
import app.browser3.SearchRouter
import app.browser3.TabUrlUpdater
import com.ak.browser.MainActivity
import kotlinx.coroutines.launch
import app.bookmarks2.BookmarkTab
import app.browser.FaviconCache
import app.browser.TabManager
import app.browser.ui2.BrowserUiUtils
import app.browser.ui2.BrowserUiUtils2
import app.browser3.NavActionHandler
import app.browser3.NavHostContent
import app.events.EventBus
import app.h5.BridgeEvent
import app.h5.BridgeParams
import app.h5.ComposeRoute
import app.h5.SettingsParams
import app.h5.UrlSelectedCallback
import app.ui.browser.BookmarkHistoryContent
import app.ui.browser.SettingsScreen
import app.browser.ActionLambda
import app.browser.ui.BrowserMenu
import app.browser3.LoadPermissionState
import app.theme.ThemeDefaults
import app.theme.ThemeState
import app.ui.compose.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import menu.MenuContext
import page.SearchContext

/**
 * Base class of the screens' intents and events (handleIntent/handleEvent take it); the companion
 * holds app composables called on this name.
 */
abstract class BrowserUtilsKt {
    companion object {

        // ---- browser2: the bookmark/history list rows and the menu grid ----

        /**
         * One bookmark row of the list (TabItemContent): in selection mode a check mark, the drag
         * gesture (GestureHandler: drag start, move, and the drop that reports onReorder(from, to))
         * and the press/shift layer (PressScaleEffect); rowShift (dp) moves rows a dragged row
         * passes over. A tap runs onClick.
         */
        @JvmStatic
        fun DraggableItem(
            item: Bookmark,
            index: Int,
            selectable: Boolean,
            selected: Boolean,
            dragging: Boolean,
            dragOffset: Long,
            rowShift: Float,
            onClick: () -> Unit,
            onDragStart: () -> Unit,
            onReorder: (Int, Int) -> Unit,
            onDragOffset: (Offset) -> Unit,
            colors: HomeColors,
            composer: Composer,
            changed: Int,
        ) {
            // The row is wrapped in a composable lambda so that this entry point, which is not
            // @Composable itself, can run it on the Composer it was given.
            val body: @Composable () -> Unit = {
                DraggableRow(item, index, selectable, selected, rowShift, onClick, onDragStart, onReorder, onDragOffset, colors)
            }
            // A @Composable () -> Unit is invoked at runtime with a Composer and a changed mask.
            // Passing 0 marks no argument as known to be unchanged, so the body is not skipped
            // because of the mask.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * Draws one row and wires the drag. pressed and offset are shared with GestureHandler and
         * PressScaleEffect, and the animated shift comes from the rowShift that the list computes
         * for rows a dragged row passes over.
         */
        @Composable
        private fun DraggableRow(
            item: Bookmark,
            index: Int,
            selectable: Boolean,
            selected: Boolean,
            rowShift: Float,
            onClick: () -> Unit,
            onDragStart: () -> Unit,
            onReorder: (Int, Int) -> Unit,
            onDragOffset: (Offset) -> Unit,
            colors: HomeColors,
        ) {
            // True while the gesture handler holds this row. It lifts the row's zIndex to 1 so the
            // pressed row draws above its neighbours, and it feeds PressScaleEffect.
            val pressed = remember { mutableStateOf(false) }
            // The finger's drag offset. GestureHandler writes it and the graphics layer reads it
            // to move the row.
            val offset = remember { mutableStateOf(Offset.Zero) }
            // rowShift is given in dp, so it is turned into pixels here. For example, 72 dp at a
            // density of 2.5 becomes 180 px.
            val density = LocalDensity.current.density
            // The shift is animated, so a row that is passed over slides to its new place instead
            // of jumping there.
            val shift = animateFloatAsState(rowShift * density, label = "rowShift")
            // The press scale, the drag offset and the shift are applied in a graphics layer, so
            // moving the row changes only its drawing and not the layout of the list.
            @Suppress("UNCHECKED_CAST")
            val layer = PressScaleEffect(pressed.value, offset, shift) as GraphicsLayerScope.() -> Unit
            // The drag gesture is attached only in selection mode. pointerInput is keyed on index,
            // so the gesture block restarts when the row's index changes.
            val drag =
                if (selectable) {
                    // The handler is given the row's index, so the drop it reports through
                    // onReorder starts from this row.
                    Modifier.pointerInput(index, GestureHandler(onDragStart, pressed, offset, index, onReorder, onDragOffset))
                } else {
                    Modifier
                }
            // The background and the clickable come after the graphics layer, so they move with
            // the dragged row. Padding is applied last, so the 72 dp tap area covers the whole
            // row, including the side padding.
            Row(
                Modifier.fillMaxWidth().height(72.dp).zIndex(if (pressed.value) 1f else 0f).graphicsLayer(layer).then(drag)
                    .background(Color(colors.bg.toULong())).clickable(onClick = onClick).padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // In selection mode the leading icon shows the state: a filled check tinted with
                // mainColor when the row is selected, an empty circle tinted with secondText when
                // it is not.
                if (selectable) {
                    Icon(
                        if (selected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                        null,
                        Modifier.size(22.dp),
                        tint = Color((if (selected) colors.mainColor else colors.secondText).toULong()),
                    )
                    // This gap appears only together with the selection icon, so rows outside
                    // selection mode start straight at the text.
                    Spacer(Modifier.width(12.dp))
                }
                // The weight gives the text column all the width left over, which keeps the
                // trailing drag handle at the end of the row.
                Column(Modifier.weight(1f)) {
                    // A blank title (empty or only whitespace) falls back to the URL, so the first
                    // line never shows as empty.
                    Text(
                        item.title.ifBlank { item.url },
                        color = Color(colors.mainText.toULong()),
                        fontSize = 15.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The URL is always the second line, even when it is also used as the title.
                    Text(
                        item.url,
                        Modifier.padding(top = 4.dp),
                        color = Color(colors.secondText.toULong()),
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // The drag handle appears under the same condition as the gesture, so it is only
                // shown when dragging actually works.
                if (selectable) {
                    Icon(Icons.Filled.Menu, "拖动排序", Modifier.size(20.dp), tint = Color(colors.secondText.toULong()))
                }
            }
        }

        /** The history list: a header per day and its entries (HistoryListContent). */
        @JvmStatic
        @Composable
        fun BookmarkHistoryList(
            selectable: Boolean,
            groups: List<*>,
            selectedIds: Set<*>,
            onSelect: (Long) -> Unit,
            onOpen: (String, String) -> Unit,
            colors: HomeColors,
        ) {
            // HistoryListContent builds the day headers and entries as a LazyListScope builder. It
            // is cast so it can be passed as the LazyColumn's content.
            @Suppress("UNCHECKED_CAST")
            val content = HistoryListContent(onSelect, onOpen, colors, groups, selectedIds, selectable) as LazyListScope.() -> Unit
            // The list fills the space it is given, and its items are created lazily as they
            // scroll into view.
            LazyColumn(Modifier.fillMaxSize(), content = content)
        }

        /**
         * LazyVerticalGrid in its R8 shape (reverseLayout dropped); the default mask keeps the full
         * numbering (bits 2 state, 8 contentPadding, 16 reverseLayout, 32 verticalArrangement,
         * 64 horizontalArrangement, 128 flingBehavior, 256 userScrollEnabled, 512 overscrollEffect).
         */
        @JvmStatic
        fun ListItemRow(
            columns: GridCells,
            modifier: Modifier?,
            state: LazyGridState?,
            contentPadding: PaddingValues?,
            verticalArrangement: Arrangement.Vertical?,
            horizontalArrangement: Arrangement.Horizontal?,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            content: (LazyGridScope) -> Unit,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            // Each bit of default picks LazyVerticalGrid's own default for one argument. A null
            // argument falls back the same way. For example, default = 6 (bits 2 and 4) gives
            // Modifier and a remembered grid state whatever was passed. Bit 16 is not read:
            // reverseLayout is always false. userScrollEnabled is forced to true by bit 256.
            // Without bit 512, the overscrollEffect that was passed is used even when it is null.
            val body: @Composable () -> Unit = {
                LazyVerticalGrid(
                    columns,
                    if (default and 2 != 0 || modifier == null) Modifier else modifier,
                    if (default and 4 != 0 || state == null) rememberLazyGridState() else state,
                    if (default and 8 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                    false,
                    if (default and 32 != 0 || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                    if (default and 64 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                    if (default and 128 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                    if (default and 256 != 0) true else userScrollEnabled,
                    if (default and 512 != 0) rememberOverscrollEffect() else overscrollEffect,
                    content,
                )
            }
            // The grid runs on the caller's Composer with a changed mask of 0, just as
            // DraggableItem does.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /** The info icon of the permission and certificate cards. */
        @JvmStatic
        fun getInfoIcon(): ImageVector = Icons.Filled.Info
        /**
         * The browser frame: one TabManager, the current tab's navigation manager (handed to
         * onNavigatorReady whenever the current tab changes) and the NavHost with the routes
         * "main", "search?url={url}", "search" and "scan".
         */
        @JvmStatic
        @Composable
        fun TabScreen(modifier: Modifier, onNavigatorReady: (EventBus) -> Unit) {
            // The context is cast to MainActivity further down to reach its launcher. When it is
            // not a MainActivity, null is passed instead.
            val context = LocalContext.current
            val view = LocalView.current
            // The TabManager is remembered, so every recomposition of this screen uses the same
            // manager and the same session map.
            val tabManager = remember { TabManager(context) }
            // In private mode the shown tab is the current private one (pendingTabId), while one is open.
            val tabId = tabManager.pendingTabId.value?.takeIf { tabManager.isPrivateMode() && it.isNotEmpty() } ?: tabManager.getCurrentTabId()
            // sessions keeps one EventBus per tab id. A tab's EventBus is created on first use and
            // then reused, so returning to a tab brings back its navigation manager.
            val navigationManager = tabManager.sessions.getOrPut(tabId) { EventBus(tabManager) }
            // Keyed on the navigation manager, this runs once each time the shown tab's manager
            // changes, not on every recomposition.
            LaunchedEffect(navigationManager) { onNavigatorReady(navigationManager) }
            // The same controller is shared by the NavHost, its graph and SearchRouter, so
            // navigation from any of them moves the one back stack.
            val navController = rememberNavController()
            // Coroutines launched on this scope are cancelled when TabScreen leaves composition.
            val scope = rememberCoroutineScope()
            // FaviconCache is taken from its shared instance and remembered, so the home-shortcut
            // flow below always comes from the same cache.
            val faviconCache = remember { FaviconCache.getInstance(context) }
            val searchRepository = remember { SearchRepository(context) }
            // Home page: page type, shortcut sheet (editing flag, visible flag, edited item) and
            // the shortcut list; search page query; tab switcher; menu panel of the bottom bar.
            val pageType = remember { mutableStateOf<String?>(null) }
            val sheetEditing = remember { mutableStateOf(false) }
            val sheetVisible = remember { mutableStateOf(false) }
            val shortcuts = remember { mutableStateOf<List<Any?>>(emptyList()) }
            val editedShortcut = remember { mutableStateOf<Any?>(null) }
            val searchQuery = remember { mutableStateOf<String?>(null) }
            // Kept outside the page-finished listener, so each TabUrlUpdater run sees what the
            // previous run left in it.
            val lastSavedUrl = remember { mutableStateOf<String?>(null) }
            // The NavActionHandler callback sets this to true and the tab page's close lambda sets
            // it back to false. While it is true, the tab page draws over the NavHost.
            val showTabs = remember { mutableStateOf(false) }
            // Shared by NavActionHandler and MenuContext. BrowserMenu is composed only while this
            // is true.
            val panelVisible = remember { mutableStateOf(false) }
            val panelUrl = remember { mutableStateOf<String?>(null) }
            // NavActionHandler receives the state itself, while BrowserMenu receives only its
            // current value.
            val bookmarked = remember { mutableStateOf(false) }
            // What the menu's page dialog (添加书签) and extra dialog (字体大小) show.
            val pageDialogVisible = remember { mutableStateOf(false) }
            // FontSizeDialog and MenuContext share this flag, so the menu can open the dialog.
            val extraDialogVisible = remember { mutableStateOf(false) }
            // Rebuilt when the navigation manager changes, with three fresh null string states.
            // Each tab's menu and bookmark dialog therefore start empty, and the previous tab's
            // values are dropped.
            val pageContext =
                remember(navigationManager) {
                    SearchContext(navigationManager, mutableStateOf<String?>(null), mutableStateOf<String?>(null), mutableStateOf<String?>(null))
                }
            // Home tiles open in this tab (ak:// pages through MainActivity's launcher).
            val openShortcut =
                remember(navigationManager) { BrowserTabAction((context as? MainActivity)?.launcher, context, navigationManager) }
            // openShortcut is remembered per navigation manager, so switching tabs cancels this
            // collection and starts a new one. Each emission replaces the whole shortcut list.
            LaunchedEffect(openShortcut) {
                @Suppress("UNCHECKED_CAST")
                faviconCache.homeShortcuts(openShortcut as (String, String) -> Unit).collect { shortcuts.value = it }
            }
            // A submitted query is recorded; a visited page goes into the browse history.
            LaunchedEffect(searchQuery.value) { SearchRouter(searchQuery, tabManager, navController, searchRepository) }
            // May be null. The effect below then registers nothing.
            val pageTabState = navigationManager.currentTabState()
            // Keyed on the tab state: when it changes, onDispose removes the listener from the old
            // state before one is added to the new state, so a state never keeps a stale listener.
            DisposableEffect(pageTabState) {
                // onPageFinished only launches TabUrlUpdater and returns Unit, so the
                // page-finished callback does not wait for it. The same lambda instance is the one
                // removed in onDispose.
                val onPageFinished = { scope.launch { TabUrlUpdater(navigationManager, tabManager, searchRepository, lastSavedUrl) }; Unit }
                pageTabState?.pageFinishedListeners?.add(onPageFinished)
                onDispose { pageTabState?.pageFinishedListeners?.remove(onPageFinished) }
            }
            // Restore set to ask: the prompt offers the saved tabs (LoadPermissionState, 恢复 = ActionLambda kind 2).
            val restorePrompt = remember { mutableStateOf(false) }
            // Keyed only on tabManager, so LoadPermissionState runs once for this manager and gets
            // restorePrompt, which drives RestoreDialog below.
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(tabManager, LoadPermissionState(tabManager, restorePrompt, null) as suspend CoroutineScope.() -> Unit)
            // The tabs and their page stacks are saved whenever the app goes to the background.
            val lifecycleOwner = LocalLifecycleOwner.current
            // The observer is registered again if the lifecycle owner or the manager changes, and
            // it is removed when this leaves composition, so a stale observer does not stay on the
            // lifecycle.
            DisposableEffect(lifecycleOwner, tabManager) {
                // Only ON_STOP acts. The save is launched on the manager's own scope, not on this
                // composition's scope, so it is not tied to TabScreen staying composed.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_STOP) tabManager.scope.launch { tabManager.preloadSessions() }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            // Rebuilt when the tab or its navigation manager changes, so navigation actions always
            // target the tab being shown.
            val onNavigate =
                remember(navigationManager, tabId) {
                    NavActionHandler(
                        navigationManager, { showTabs.value = true }, scope, panelVisible, tabManager, tabId, view, panelUrl,
                        context, bookmarked,
                    )
                }
            // The graph builder is created on every recomposition and captures the current tab's
            // manager together with the shared home-page and search states.
            val graph =
                NavHostContent(
                    navigationManager, navController, onNavigate, tabManager, scope, faviconCache, tabId, context, view,
                    pageType, sheetEditing, sheetVisible, shortcuts, editedShortcut, searchQuery,
                )
            // Inside a Box, later children draw above earlier ones, so the tab page and the menu
            // cover the NavHost while they are shown.
            Box(modifier) {
                // "main" is the start destination, so a newly built back stack opens the home
                // page.
                @Suppress("UNCHECKED_CAST")
                NavHost(navController, "main", Modifier.fillMaxSize(), builder = graph as (NavGraphBuilder) -> Unit)
                if (showTabs.value) {
                    // The trailing lambda is the tab page's close action. It hides the page again.
                    tabPage(tabId, navigationManager, Modifier.fillMaxSize(), tabManager) { showTabs.value = false }
                }
                if (panelVisible.value) {
                    // The MenuContext is built on each recomposition. The theme state is read from
                    // the composition local and cast to ThemeState.
                    BrowserMenu(
                        MenuContext(
                            navigationManager, context, ThemeDefaults.localThemeState.current as ThemeState, (context as? MainActivity)?.launcher,
                            panelVisible, tabManager, pageContext, pageDialogVisible, extraDialogVisible,
                        ),
                        bookmarked.value,
                    )
                }
            }
            // The sheet receives the visibility state itself, so it can read and write it, and it
            // receives the current editing flag and edited shortcut as plain values.
            QuickAccessSheet(sheetVisible, sheetEditing.value, editedShortcut.value as HomeShortcut?, faviconCache)
            // The dialog shares pageContext with the menu, so both work on the same per-tab state.
            BookmarkPageDialog(pageDialogVisible, pageContext)
            // Dismissing the dialog only clears the prompt. The confirm action is ActionLambda
            // kind 2, which receives the scope, the prompt state and the tab manager.
            @Suppress("UNCHECKED_CAST")
            ComposeHelpers.RestoreDialog(
                restorePrompt.value, { restorePrompt.value = false }, ActionLambda(scope, restorePrompt, tabManager, 2) as () -> Unit, Modifier,
            )
            // Receives the flag that the menu's MenuContext sets.
            FontSizeDialog(extraDialogVisible)
        }

        /**
         * GenericComposeActivity's route dispatcher: the screen of route (SETTINGS with
         * SettingsParams("general"/"advanced") opens that section); a picked page goes to
         * onResult as a URL_SELECTED BridgeEvent.
         */
        @JvmStatic
        @Composable
        fun HistoryEntryContent(route: ComposeRoute, params: BridgeParams?, onResult: (BridgeEvent) -> Unit, onBack: () -> Unit) {
            // The Composer is captured here because the BrowserUiUtils2 screens take it as an
            // explicit argument.
            val composer = currentComposer
            // A route without a branch here draws nothing.
            when (route) {
                // Missing params, params of another type, or any other section all fall back to
                // the main SettingsScreen.
                ComposeRoute.SETTINGS ->
                    when ((params as? SettingsParams)?.section) {
                        "general" -> BrowserUiUtils.GeneralSettingsScreen(onBack)
                        "advanced" -> BrowserUiUtils2.AdvancedSettingsScreen(onBack, composer, 0)
                        else -> SettingsScreen(onBack)
                    }
                // Bookmarks and history share one screen and differ only in the tab it opens on.
                ComposeRoute.BOOKMARKS, ComposeRoute.HISTORY -> {
                    val tab = if (route == ComposeRoute.HISTORY) BookmarkTab.HISTORY else BookmarkTab.BOOKMARK
                    // Both callbacks wrap the same onResult and differ only in their kind, 0 or 1.
                    @Suppress("UNCHECKED_CAST")
                    BookmarkHistoryContent(
                        tab, onBack,
                        UrlSelectedCallback(onResult, 0) as (String, String) -> Unit,
                        UrlSelectedCallback(onResult, 1) as (String, String) -> Unit,
                    )
                }
                // The downloads screen also runs on the captured Composer, with a changed mask of
                // 0.
                ComposeRoute.DOWNLOADS -> BrowserUiUtils2.DownloadsScreen(onBack, composer, 0)
            }
        }
    }
}
