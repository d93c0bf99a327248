/*
 * Runs one of many small UI actions as a zero-argument function object. The integer action code
 * picks a branch in invoke, and that branch casts target and payload to what it needs, such as a
 * Context, a view model, a Compose MutableState or a callback. The branches copy a link, delete
 * bookmarks, history or downloads, open search, close all tabs, forward menu clicks, toggle
 * selection, map a download's status to an action, open a URL in another app, and record privacy
 * consent with analytics setup. If target and payload don't match the code, invoke throws
 * ClassCastException.
 */
package app.download

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.bookmarks2.BookmarkHistoryState
import app.bookmarks2.BookmarkTab
import app.bookmarks2.BookmarksViewModel
import app.bookmarks2.DeleteBookmarks
import app.bookmarks2.DeleteHistory
import app.browser.TabManager
import app.browser3.BrowsingMode
import app.bookmark.edit.ActionDispatcher
import app.bookmark.edit.MenuItem
import app.download2.DeleteDownloadAction
import app.download2.DownloadViewModel
import app.entity.DownloadTaskData
import app.files.ui.DownloadAction
import androidx.navigation.NavHostController
import app.browser.model.SiteInfo
import app.events.EventBus
import app.storage.StorageUtils
import app.ui.browser.readChannelFromApk
import app.webview.WebViewPool
import com.ak.browser.BrowserApplication
import com.ak.browser.MainActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.util.UUID

/**
 * actionType selects the branch in invoke, and target and payload carry that branch's inputs, so
 * their real types depend entirely on the code.
 */
class BrowserActionRunnable(
    private val actionType: Int,
    private val target: Any?,
    private val payload: Any?
) : () -> Unit {

    /**
     * Fixes the action code to 10, so payload is the add-status string and target is the Boolean
     * state that branch may raise.
     */
    constructor(payload: String, target: MutableState<Boolean>) : this(10, target, payload)

    override fun invoke() {
        // Codes 0 to 11 have their own branches, and every other value runs the final else branch.
        when (actionType) {
            0 -> { // clipboard copy
                val context = target as Context
                val url = payload as String
                // A failure while reaching the clipboard is caught and shown as a different toast
                // instead of being thrown to the caller.
                try {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("\u4e0b\u8f7d\u94fe\u63a5", url))
                    Toast.makeText(context, "\u94fe\u63a5\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(context, "\u590d\u5236\u94fe\u63a5\u5931\u8d25", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> { // delete selected bookmarks or history
                val state = payload as MutableState<BookmarkHistoryState>
                val viewModel = target as BookmarksViewModel
                // The current tab decides which intent is sent, and both intents carry the same
                // selectedBookmarks set.
                if (state.value.currentTab == BookmarkTab.BOOKMARK) {
                    viewModel.handleIntent(DeleteBookmarks(state.value.selectedBookmarks))
                } else {
                    viewModel.handleIntent(DeleteHistory(state.value.selectedBookmarks))
                }
            }
            2 -> { // open search for the current page url
                val session = target as EventBus
                val currentUrl = session.currentTabState()?.currentUrl() ?: ""
                val searchUrl = "search?url=" + URLEncoder.encode(currentUrl, "UTF-8")
                (payload as NavHostController).navigate(searchUrl)
            }
            3 -> { // close all tabs of the current mode
                val currentMode = (target as MutableState<BrowsingMode>).value
                // Only TRACELESS counts as private, and any other mode takes the normal branch.
                val isPrivate = currentMode == BrowsingMode.TRACELESS
                val tabManager = payload as TabManager
                val sessions = tabManager.sessions
                // Every private tab's session and web views are dropped. A single fresh tab with a
                // random id then replaces them, becomes the pending tab and gets its own EventBus
                // session, so the private list is not left empty.
                if (isPrivate) {
                    val newId = UUID.randomUUID().toString()
                    val newTab = SiteInfo(newId, "\u9996\u9875", null, true)
                    for (tab in tabManager.getPrivateTabs()) {
                        sessions.remove(tab.id)
                        tabManager.destroyWebViews(tab.id)
                    }
                    tabManager.setPrivateTabs(listOf(newTab))
                    tabManager.setPendingTabId(newId)
                    sessions[newId] = EventBus(tabManager)
                } else {
                    // sessions.clear() empties the whole shared map. Web views go back to the pool
                    // before their map is cleared. resetTabs runs later in the manager's scope,
                    // after invoke has returned.
                    tabManager.setNormalTabs(emptyList())
                    tabManager.tabCache.entries.clear()
                    sessions.clear()
                    for (view in tabManager.webViews.values) {
                        WebViewPool.getInstance(tabManager.context).release(view)
                    }
                    tabManager.webViews.clear()
                    tabManager.scope.launch { tabManager.resetTabs() }
                }
            }
            4 -> { // menu click
                // Hands the item's on_click value to a plain function target. The return only
                // leaves invoke early.
                val menuItem = payload as MenuItem
                (target as (Any) -> Unit).invoke(menuItem.on_click)
                return
            }
            5 -> { // menu click with dispatcher
                // Same as code 4, but the on_click value goes through an ActionDispatcher.
                val menuItem = payload as MenuItem
                (target as ActionDispatcher).invoke(menuItem.on_click)
            }
            // The callback is nullable and is skipped when absent. The dialog flag in payload is
            // set to false either way.
            6 -> { // confirm and close
                (target as ((Boolean) -> Unit)?)?.invoke(true)
                (payload as MutableState<Boolean>).value = false
            }
            7 -> { // toggle selectAll
                val state = payload as MutableState<Set<Long>>
                val groups = target as Map<*, Iterable<DownloadTaskData>>
                val currentSelected = state.value
                // Only counts are compared, not ids. With groups of 2 and 3 tasks, 5 selected
                // clears the selection, while 4 selected replaces it with all 5 ids.
                val newSelected = if (currentSelected.size == groups.values.flatten().size) {
                    emptySet()
                } else {
                    val allTasks = groups.values.flatten()
                    val allIds = ArrayList<Long>(allTasks.size)
                    allTasks.forEach { allIds.add(it.id) }
                    allIds.toSet()
                }
                state.value = newSelected
            }
            8 -> { // delete selected downloads
                // Ids arrive as Number and are converted to Long. Each one sends its own
                // DeleteDownloadAction, and the selection is emptied only after all of them are
                // sent.
                val ids = target as MutableState<Set<Number>>
                for (id in ids.value) {
                    val longId = id.toLong()
                    val action = DeleteDownloadAction(longId)
                    (payload as DownloadViewModel).handleAction(action)
                }
                ids.value = emptySet()
            }
            9 -> { // download item click
                val data = target as DownloadTaskData
                // Maps the status ordinal to an action: 4 gives RETRY, 3 gives OPEN, 2 gives
                // RESUME and 1 gives PAUSE. Any other ordinal, for example 0, also gives RESUME.
                val action = when (data.status.ordinal) {
                    4 -> DownloadAction.RETRY
                    3 -> DownloadAction.OPEN
                    2 -> DownloadAction.RESUME
                    1 -> DownloadAction.PAUSE
                    else -> DownloadAction.RESUME
                }
                (payload as (DownloadAction) -> Unit).invoke(action)
            }
            10 -> {
                val addStatus = payload as String
                // Any status other than exactly "add" raises the flag, and "add" leaves it
                // unchanged.
                if (addStatus != "add") {
                    (target as MutableState<Boolean>).value = true
                }
            }
            11 -> { // open the pending url in an external app
                val ctx = target as Context
                val query = payload as MutableState<String?>
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(query.value))
                // Launch failures, such as no app handling the URI, are swallowed. The pending
                // value is cleared afterwards whether or not the launch worked.
                try {
                    ctx.startActivity(intent)
                } catch (e: Exception) {
                }
                query.value = null
                return
            }
            else -> { // privacy consent + analytics init
                // Records the consent grant, reads the channel from the APK, turns on process
                // events and automatic page collection, and initialises the SDK with that channel.
                // It then stores privacy_agreed and hides the dialog.
                val act = target as MainActivity
                UMConfigure.submitPolicyGrantResult(act.getApplicationContext(), true)
                val appForUm = BrowserApplication.instance
                val channel = readChannelFromApk(appForUm)
                UMConfigure.setProcessEvent(true)
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                UMConfigure.init(appForUm, "YOUR_UMENG_APP_KEY", channel, 1, "")
                MobclickAgent.setScenarioType(appForUm, MobclickAgent.EScenarioType.E_UM_NORMAL)
                StorageUtils.putBoolean("privacy_agreed", true) {}
                (payload as MutableState<Boolean>).value = false // dismiss privacy dialog
            }
        }
    }
}
