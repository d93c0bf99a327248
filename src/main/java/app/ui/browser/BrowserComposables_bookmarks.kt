/*
 * Draws the bookmark and history screen from the state of BookmarksViewModel and sends most taps
 * to the view model as intents, through emitters that BookmarkIntents builds once for each view
 * model. BookmarkHistoryContent reads uiState on every composition and picks bookmark or history
 * content by currentTab. It also keeps four flags of its own for the more menu, the sort popup,
 * the add-bookmark dialog and the clear-history confirmation. Two LaunchedEffects keyed on the
 * view model start the switch to the initial tab and the collector of one-shot events. The smaller
 * composables draw tab labels, the breadcrumb, a text-field dialog and a switch row, and the
 * download manager screen hands off to BrowserUiUtils2.
 */
@file:JvmName("BrowserComposables")
@file:JvmMultifileClass

package app.ui.browser

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bookmarks.BookmarkRepository
import app.bookmarks.SearchRepository
import app.bookmarks2.BookmarkTab
import app.bookmarks2.BookmarksViewModel
import app.bookmarks2.ConstantEventEmitter
import app.bookmarks2.NoArgEventEmitter
import app.bookmarks2.TwoArgEventEmitter
import app.bookmarks2.TypedEventEmitter
import app.bookmarks2.ClearAllCoroutine
import app.bookmarks2.FolderPath
import app.bookmarks2.HideDeleteDialog
import app.bookmarks2.NavigateUp
import app.bookmarks2.ShowDeleteDialog
import app.bookmarks2.TabSwitchCoroutine
import app.bookmarks2.ViewModelFactory
import app.browser.FaviconCache
import app.browser.ui2.BrowserUiUtils2
import app.download2.DownloadState
import app.browser2.PrivacyScreenLambda
import app.browser.util.BrowserUtilsKt
import app.theme.AppTheme
import app.theme.HomeColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.browser2.bookmarkList

/**
 * Passes the HomeColors Long as the raw ULong that a Compose Color stores, so the theme values
 * must already be in Color's packed form and not plain ARGB ints.
 */
private fun tint(value: Long) = Color(value.toULong())

/** The screen's callbacks: the view model's intent emitters (NoArg-, Typed-, TwoArg- and ConstantEventEmitter). */
@Suppress("UNCHECKED_CAST")
private class BookmarkIntents(viewModel: BookmarksViewModel) {
    // getOrPut caches one emitter per kind, so repeated noArg(kind) calls return the same lambda
    // instance while this BookmarkIntents lives. It is remembered per view model.
    private val noArgs = HashMap<Int, () -> Unit>()
    // The typed emitter behind the tab switch; tab() fixes its argument so the result can be used
    // as a plain click callback.
    private val switchTab = TypedEventEmitter(viewModel, 2)
    // The constructor parameter is not a property, so it is kept here for noArg to create emitters
    // on demand.
    private val viewModel = viewModel

    /** 0 StartSearch, 1 ShowFolderDialog, 2 HideFolderDialog, 3 StopSelection, 4 StopSearch, 5 SelectAll, 8 DeleteSelected, 9 ClearHistory, 10 StartSelection. */
    fun noArg(kind: Int): () -> Unit = noArgs.getOrPut(kind) { NoArgEventEmitter(viewModel, kind) as () -> Unit }

    // Not cached: each call wraps switchTab in a new ConstantEventEmitter bound to kind. The
    // screen calls tab(0) for 书签 and tab(1) for 历史.
    fun tab(kind: Int): () -> Unit = ConstantEventEmitter(switchTab, kind) as () -> Unit

    // The casts are unchecked. They check only that the emitter is a function of the matching
    // arity; argument types are not checked when the cast is made.
    val select = TypedEventEmitter(viewModel, 0) as (Long) -> Unit
    // Left uncast because PrivacyScreenLambda takes the emitter itself as the callback for
    // choosing a sort.
    val sort = TypedEventEmitter(viewModel, 1)
    val search = TypedEventEmitter(viewModel, 3) as (String) -> Unit
    val openFolder = TypedEventEmitter(viewModel, 5) as (Long) -> Unit
    val editMode = TypedEventEmitter(viewModel, 6) as (Boolean) -> Unit
    // Receives the folder name and the id of the folder to create it in. The screen passes
    // currentFolderId, which may be null.
    val createFolder = TwoArgEventEmitter(viewModel, 0) as (String, Long?) -> Unit
    val openHistory = TwoArgEventEmitter(viewModel, 1) as (String, String) -> Unit
    val openBookmark = TwoArgEventEmitter(viewModel, 2) as (String, String) -> Unit
    // Receives two Int positions from the drag-to-reorder of bookmarkList.
    val reorder = TwoArgEventEmitter(viewModel, 3) as (Int, Int) -> Unit
}

/**
 * The bookmark and history screen (GenericComposeActivity, routes BOOKMARKS and HISTORY): the state of
 * BookmarksViewModel drawn as tabs, search field, folder breadcrumb, list and dialogs; every action is an intent of
 * the view model. A bookmark or history entry that is opened goes to onOpenBookmark / onOpenHistory (url, title).
 */
@Composable
fun BookmarkHistoryContent(
    initialTab: BookmarkTab,
    onBack: () -> Unit,
    onOpenBookmark: (String, String) -> Unit,
    onOpenHistory: (String, String) -> Unit,
) {
    // The context feeds the repositories, the event collector (for toasts) and FaviconCache when a
    // bookmark is added.
    val context = LocalContext.current
    // Remembered so recompositions do not rebuild the repositories. viewModel() returns the view
    // model already stored for this owner, so the factory only matters the first time.
    val factory = remember { ViewModelFactory(0, BookmarkRepository(context), SearchRepository(context)) }
    val viewModel: BookmarksViewModel = viewModel(factory = factory)
    // collectAsState recomposes this function on each uiState emission. The lambdas below capture
    // s, the snapshot of the composition that created them.
    val state = viewModel.uiState.collectAsState()
    val s = state.value
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    val scope = rememberCoroutineScope()
    // These four flags live only in this composition, not in the view model, so they reset when
    // the screen leaves composition.
    val menuVisible = remember { mutableStateOf(false) }
    val sortVisible = remember { mutableStateOf(false) }
    val addVisible = remember { mutableStateOf(false) }
    val clearVisible = remember { mutableStateOf(false) }
    // Keyed on viewModel, so the switch to initialTab runs once per view model instance. A later
    // change of initialTab alone does not run it again.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = TabSwitchCoroutine(viewModel, initialTab, null) as suspend CoroutineScope.() -> Unit)
    // One-shot events: opening a page, toasts, and leaving the screen (NavigateUp at the root).
    LaunchedEffect(viewModel) { ClearAllCoroutine(viewModel, onOpenBookmark, onOpenHistory, context, onBack, state).invoke(this) }
    // Keyed on viewModel so the cached emitters never point at a stale view model.
    val intents = remember(viewModel) { BookmarkIntents(viewModel) }
    val isBookmarkTab = s.currentTab == BookmarkTab.BOOKMARK
    // On the bookmark tab, back walks up the folder path through NavigateUp. On the history tab it
    // leaves the screen directly.
    val goUp = { if (isBookmarkTab) viewModel.handleIntent(NavigateUp.INSTANCE) else onBack() }
    // Sends StopSelection and then turns edit mode off. Both intents are needed to leave selection
    // completely.
    val endSelection = {
        intents.noArg(3)()
        intents.editMode(false)
    }
    // The order sets priority. If selection mode and the search bar are both on, the first back
    // press only ends selection and the second closes search.
    BackHandler {
        when {
            s.isSelectionMode -> endSelection()
            s.showSearchBar -> intents.noArg(4)()
            else -> goUp()
        }
    }
    Column(Modifier.fillMaxSize().background(tint(colors.bg)).statusBarsPadding().navigationBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = goUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", tint = tint(colors.mainText))
            }
            // Both labels are always shown. The selected flag only changes their colour and
            // weight.
            BookmarkTabLabel("书签", isBookmarkTab, colors, intents.tab(0))
            BookmarkTabLabel("历史", !isBookmarkTab, colors, intents.tab(1))
            Spacer(Modifier.weight(1f))
            // In selection mode the actions are replaced: 全选 appears only on the bookmark tab, and
            // 完成 ends selection the same way the back key does.
            if (s.isSelectionMode) {
                if (isBookmarkTab) {
                    TextButton(onClick = intents.noArg(5)) { Text("全选", color = tint(colors.mainColor)) }
                }
                TextButton(onClick = endSelection) { Text("完成", color = tint(colors.mainColor)) }
            } else {
                IconButton(onClick = intents.noArg(0)) {
                    Icon(Icons.Filled.Search, "搜索", tint = tint(colors.mainText))
                }
                TextButton(onClick = intents.noArg(10)) { Text("编辑", color = tint(colors.mainText)) }
                if (isBookmarkTab) {
                    // The Box anchors the DropdownMenu and the sort Popup to the more icon.
                    Box {
                        IconButton(onClick = { menuVisible.value = true }) {
                            Icon(Icons.Filled.MoreVert, "更多", tint = tint(colors.mainText))
                        }
                        // The 更多 menu: 添加书签, 新建文件夹, 排序方式.
                        DropdownMenu(menuVisible.value, onDismissRequest = { menuVisible.value = false }) {
                            // Each entry closes the menu before opening its follow-up, so the menu
                            // and the dialog or popup never show together.
                            SimpleTitleRow("添加书签", {
                                menuVisible.value = false
                                addVisible.value = true
                            }, colors)
                            SimpleTitleRow("新建文件夹", {
                                menuVisible.value = false
                                intents.noArg(1)()
                            }, colors)
                            SimpleTitleRow("排序方式", {
                                menuVisible.value = false
                                sortVisible.value = true
                            }, colors)
                        }
                        // Shown only while sortVisible is set. It is given its dismiss action, the
                        // colours, the current sortType to check, and the sort emitter.
                        if (sortVisible.value) {
                            // The sort menu: 最新的优先, 最旧的优先, 名称优先, the current one checked.
                            val sortMenu = PrivacyScreenLambda(
                                { sortVisible.value = false }, colors, s.sortType,
                                intents.sort,
                            )
                            // Dismissing outside the popup clears only the local flag; the sort
                            // type stays as it was.
                            Popup(Alignment.TopEnd, onDismissRequest = { sortVisible.value = false }) {
                                sortMenu.invoke(currentComposer, 0)
                            }
                        }
                    }
                }
            }
        }
        // The field shows the view model's searchQuery, and each keystroke goes back as a search
        // intent. The close button empties the query before StopSearch, so no stale filter is left
        // behind.
        if (s.showSearchBar) {
            OutlinedTextField(
                s.searchQuery,
                onValueChange = intents.search,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                singleLine = true,
                placeholder = { Text(if (isBookmarkTab) "搜索书签" else "搜索历史记录") },
                trailingIcon = {
                    IconButton(onClick = {
                        intents.search("")
                        intents.noArg(4)()
                    }) { Icon(Icons.Filled.Close, "关闭") }
                },
            )
        }
        // The breadcrumb appears only on the bookmark tab while inside a folder. At the root,
        // folderPath is empty.
        if (isBookmarkTab && s.folderPath.isNotEmpty()) {
            BookmarkBreadcrumb(s.folderPath, colors)
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (isBookmarkTab) {
                // Search mode shows filteredBookmarks and drops folders. For example, a search
                // with no matches leaves both lists empty and shows 暂无书签.
                val bookmarks = if (s.isSearchMode) s.filteredBookmarks else s.bookmarks
                val folders = if (s.isSearchMode) emptyList() else s.folders
                // The empty text is drawn in the same Box as the list, which is still composed
                // underneath.
                if (bookmarks.isEmpty() && folders.isEmpty()) {
                    Text("暂无书签", Modifier.align(Alignment.Center), color = tint(colors.secondText))
                }
                // Folders first (not while search results show), then the bookmarks, which drag to reorder.
                bookmarkList(
                    bookmarks, folders, bookmarks, s.isSelectionMode, s.isSearchMode, s.selectedBookmarks,
                    intents.reorder, intents.select, intents.openBookmark, intents.openFolder,
                    colors, currentComposer, 0,
                )
            } else {
                // History shows the filtered groups during search, so an empty search result also
                // shows 暂无历史记录.
                val groups = if (s.isSearchMode) s.filteredHistoryGroups else s.historyGroups
                if (groups.isEmpty()) {
                    Text("暂无历史记录", Modifier.align(Alignment.Center), color = tint(colors.secondText))
                }
                BrowserUtilsKt.BookmarkHistoryList(
                    s.isSelectionMode, groups, s.selectedBookmarks,
                    intents.select,
                    intents.openHistory,
                    colors,
                )
            }
        }
        // The delete button is disabled while nothing is selected, and its label shows the count,
        // for example 删除(3).
        if (s.isSelectionMode) {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Center) {
                TextButton(
                    onClick = { viewModel.handleIntent(ShowDeleteDialog.INSTANCE) },
                    enabled = s.selectedBookmarks.isNotEmpty(),
                ) { Text("删除(${s.selectedBookmarks.size})") }
            }
        } else if (!isBookmarkTab && s.historyGroups.isNotEmpty()) {
            // The clear button checks the unfiltered historyGroups, so it stays visible while a
            // search shows no results.
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Center) {
                TextButton(onClick = { clearVisible.value = true }) { Text("清空浏览记录") }
            }
        }
    }
    // Confirming hides the dialog first and then sends DeleteSelected. Dismissing or cancelling
    // only hides it.
    if (s.showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(HideDeleteDialog.INSTANCE) },
            title = { Text("删除") },
            text = { Text("确定删除选中的${s.selectedBookmarks.size}项吗？") },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.handleIntent(HideDeleteDialog.INSTANCE)
                    intents.noArg(8)()
                }) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = { viewModel.handleIntent(HideDeleteDialog.INSTANCE) }) { Text("取消") } },
        )
    }
    // The confirmation is a local flag. Only 清空 sends ClearHistory; every other way out just
    // clears the flag.
    if (clearVisible.value) {
        AlertDialog(
            onDismissRequest = { clearVisible.value = false },
            title = { Text("清空浏览记录") },
            text = { Text("确定清空所有浏览记录吗？") },
            confirmButton = {
                TextButton(onClick = {
                    clearVisible.value = false
                    intents.noArg(9)()
                }) { Text("清空") }
            },
            dismissButton = { TextButton(onClick = { clearVisible.value = false }) { Text("取消") } },
        )
    }
    // name is remembered inside the if, so it starts empty each time the dialog opens. Confirm
    // sends the trimmed name with the current folder, then HideFolderDialog.
    if (s.showFolderDialog) {
        val name = remember { mutableStateOf("") }
        BookmarkInputDialog("新建文件夹", listOf("文件夹名称" to name), intents.noArg(2)) {
            intents.createFolder(name.value.trim(), s.currentFolderId)
            intents.noArg(2)()
        }
    }
    // title and url reset each time the dialog opens. currentFolderId is read before launch, so
    // the bookmark goes into the folder shown at the tap. The coroutine then reloads the list, and
    // it is cancelled if the screen leaves composition first.
    if (addVisible.value) {
        val title = remember { mutableStateOf("") }
        val url = remember { mutableStateOf("") }
        BookmarkInputDialog("添加书签", listOf("标题" to title, "网址" to url), { addVisible.value = false }) {
            addVisible.value = false
            val folderId = s.currentFolderId
            scope.launch {
                FaviconCache.getInstance(context).loadIcon(title.value.trim(), url.value.trim(), null, false, folderId)
                viewModel.loadBookmarks()
            }
        }
    }
}

/**
 * The selected tab is drawn bold in mainColor; the other is drawn normal in secondText.
 */
@Composable
private fun BookmarkTabLabel(label: String, selected: Boolean, colors: HomeColors, onClick: () -> Unit) {
    Text(
        label,
        Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        color = tint(if (selected) colors.mainColor else colors.secondText),
        fontSize = 17.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}

/** A dialog of text fields; the confirm button is enabled once every field holds text. */
@Composable
private fun BookmarkInputDialog(title: String, fields: List<Pair<String, MutableState<String>>>, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Each pair is a label and the state its field edits directly. Confirm stays disabled until
    // every field is non-blank; for example, a title with an empty url leaves it off.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                for ((label, value) in fields) {
                    OutlinedTextField(value.value, { value.value = it }, singleLine = true, label = { Text(label) })
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = fields.all { it.second.value.isNotBlank() }) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}

/** The folder path of the bookmark list: 书签 › folder › subfolder. */
@Composable
fun BookmarkBreadcrumb(path: List<FolderPath>, colors: HomeColors) {
    // Puts 书签 before the folder names. For example, a path of 工作 then 项目 reads "书签 › 工作 › 项目", on
    // one line and ellipsized when too long.
    Text(
        (listOf("书签") + path.map { it.name }).joinToString(" › "),
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp),
        color = tint(colors.secondText),
        fontSize = 13.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A settings row with a switch; the parameters are in the order its callers use (changed flags and composer first). */
fun SelectableSwitchRow(changed: Int, composer: Composer, onClick: () -> Unit, colors: HomeColors, label: String, selected: Boolean) {
    // Not marked @Composable. It builds a composable body and runs it with the composer and
    // changed flags passed by its caller.
    val body: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, color = tint(colors.mainText), fontSize = 15.sp)
            // The switch ignores the new checked value and calls the same onClick as the row. The
            // caller must flip selected for the switch to move.
            Switch(selected, { onClick() })
        }
    }
    // The body is invoked directly with the caller's composer and changed flags of 0.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The download manager screen (BrowserUiUtils2.DownloadsScreen, which reads the tasks from its own view model). */
@Composable
fun DownloadManagerScreen(state: DownloadState, onBack: () -> Unit) {
    // state is not used; the screen gets only onBack and loads its own data.
    BrowserUiUtils2.DownloadsScreen(onBack, currentComposer, 0)
}
