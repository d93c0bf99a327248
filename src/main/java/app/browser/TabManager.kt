/*
 * Keeps the browser's normal and private tab lists, the current and pending tab ids and the
 * restore and private-mode flags as Compose mutable state, so the screens that read them redraw on
 * each change. Beside these it holds one EventBus session per tab id and the WebViews keyed by
 * strings that start with a tab id. Construction restores saved normal tabs synchronously when the
 * restore setting allows it. Normal tabs are written through TabRepository, mostly on an IO scope,
 * while private tabs live only in memory.
 */
package app.browser

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.bookmarks.TabRepository
import app.events.EventBus
import app.browser.model.SiteInfo
import app.settings.TabRestoreMode
import app.settings.TabSettings
import app.webview.WebViewPool
import com.ak.browser.data.database.BrowserDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.UUID

class TabManager(@JvmField val context: Context) {

    /**
     * Created once per instance. A successful restore or reset replaces the normal tab list, so
     * this tab may then be absent from it.
     */
    val homeTab: SiteInfo
    private val normalTabs : MutableState<List<SiteInfo>>
    private val privateTabs: MutableState<List<SiteInfo>>

    private val currentTabId: MutableState<String>
    @JvmField val pendingTabId: MutableState<String?>
    @JvmField val restoring: MutableState<Boolean>
    @JvmField val privateMode: MutableState<Boolean>

    /**
     * Kotlin runs this block before the property initializers below it. The manager starts with
     * the home tab as the only normal tab, active and current.
     */
    init {
        val homeTabId = UUID.randomUUID().toString()
        homeTab = SiteInfo(id = homeTabId, title = "首页", isActive = true)
        normalTabs = mutableStateOf(listOf(homeTab))
        privateTabs = mutableStateOf(emptyList())
        currentTabId = mutableStateOf(homeTabId)
        pendingTabId = mutableStateOf(null)
        restoring = mutableStateOf(false)
        privateMode = mutableStateOf(false)
    }

    @JvmField val tabCache = TabCache(0)
    val repository = TabRepository(context)

    // 协程作用域
    val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob()
    )

    val loading : MutableState<Boolean> = mutableStateOf(false)
    // Per-tab sessions
    @JvmField val sessions  = mutableMapOf<String, EventBus>()
    // 标签页 WebView 管理（使用标签ID作为键）
    @JvmField val webViews = mutableMapOf<String, WebView>()

    /**
     * This block must stay below repository and sessions, because initializers run top to bottom
     * and restoreTabs uses both. runBlocking keeps the constructing thread waiting until the
     * restore returns.
     */
    init {
        sessions[homeTab.id] = EventBus(this)
        // 启动时同步恢复已保存的标签
        runBlocking {
            restoreTabs()
        }
    }

    suspend fun restoreTabs() {
        try {
            // 检查标签自动恢复设置
            when (TabSettings.getRestoreMode()) {
                TabRestoreMode.ENABLED -> {
                    // 继续执行恢复逻辑
                }
                // The early return still passes through finally, so restoring becomes true even
                // when nothing is loaded.
                TabRestoreMode.DISABLED, TabRestoreMode.MANUAL -> {
                    Log.d("TabManager", "标签自动恢复功能已关闭，跳过恢复")
                    return
                }
            }

            val restored = repository.loadAllTabs()
            if (restored.isNotEmpty()) {
                setNormalTabs(restored)
                // 使用标记为活动的标签，如果没有则使用最后一个
                val from = (restored.firstOrNull { it.isActive } ?: restored.last()).id
                setCurrentTabId(from)
                Log.d("TabManager", "1 Current Tab: ${currentTabId.value}")
                // Clearing here also drops the home tab's session, since the home tab is no longer
                // in the list. An empty load skips this block and keeps the home tab and its
                // session.
                sessions.clear()
                restored.forEach { tab ->
                    val session = EventBus(this)
                    sessions[tab.id] = session

                    // 加载该标签的实际导航栈
                    val navigationStack = repository.loadNavigationStack(tab.id)
                    println("恢复标签 ${tab.id} 的导航栈: pageStack=${navigationStack.entries.size}, currentIndex=${navigationStack.index}")
                    session.historyState.value = navigationStack
                    session.tabStates.clear()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Set on success, on failure and on a skipped restore alike.
            restoring.value = true
        }
    }

    /**
     * Writes the tab list first, then each normal tab's navigation snapshot. Tabs without a
     * session are skipped, and private tabs are never written.
     */
    suspend fun preloadSessions() {
        try {
            // 首先保存所有标签信息
            repository.saveTabs(getNormalTabs())

            // 然后为每个标签保存实际的导航栈
            normalTabs.value.forEach { tab ->
                sessions[tab.id]?.let { session ->
                    repository.saveNavigationStack(tab.id, session.snapshot())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addTab(privateTab: Boolean = false) {

        val newTabId = UUID.randomUUID().toString()
        val newTab = SiteInfo(id = newTabId, title = "首页", isActive = true, bitmap = null)
        //添加标签更新-----------------------
        when (privateTab) {
            true -> {
                // Example: [A active, B] becomes [A inactive, B inactive, new active]. Only the
                // list being added to changes; the other list keeps its flags.
                val updated = getPrivateTabs().map { it.copy(isActive = false) } + newTab
                setPrivateTabs(updated)
                // A private tab only becomes pending here. currentTabId and tabCache are left
                // untouched for it.
                setPendingTabId(newTabId)
            }
            false -> {
                val updated = getNormalTabs().map { it.copy(isActive = false) } + newTab
                setNormalTabs(updated)
                setCurrentTabId(newTabId)
                tabCache.putTab(newTabId, newTab)
            }
        }
        val session = EventBus(this)
        sessions[newTabId] = session

        // 保存新标签信息到数据库
        if (!privateTab) {
            // Fire-and-forget on the IO scope, so addTab returns before the row is saved.
            scope.launch {
                repository.saveTab(newTab)
            }
        }
    }

    fun getTabCount(): Int {
        // Counts whichever list privateMode selects, not both.
        return if (isPrivateMode()) getPrivateTabs().size else getNormalTabs().size
    }

    fun getCurrentTabId(): String {
        return currentTabId.value
    }

    fun getPrivateTabs(): List<SiteInfo> {
        return privateTabs.value
    }

    fun isPrivateMode(): Boolean {
        return privateMode.value
    }

    fun getNormalTabs(): List<SiteInfo> {
        return normalTabs.value
    }


    /**
     * Unlike restoreTabs, this ignores the restore setting and never sets restoring. An empty load
     * leaves every tab, session and the current id unchanged.
     */
    suspend fun restoreManually() {
        try {
            val restored = repository.loadAllTabs()
            if (restored.isNotEmpty()) {
                setNormalTabs(restored)
                val from = (restored.firstOrNull { it.isActive } ?: restored.last()).id
                sessions.clear()
                restored.forEach { tab ->
                    val session = EventBus(this)
                    sessions[tab.id] = session

                    // 加载该标签的实际导航栈
                    val navigationStack = repository.loadNavigationStack(tab.id)
                    println("手动恢复标签 ${tab.id} 的导航栈: pageStack=${navigationStack.entries.size}, currentIndex=${navigationStack.index}")
                    session.historyState.value = navigationStack
                    session.tabStates.clear()
                }
                // The current tab changes once every session holds its stack: the screen reads the
                // session of the current tab as soon as it changes, while the loads above suspend.
                setCurrentTabId(from)
                Log.d("TabManager", "Manual restore - Current Tab: ${currentTabId.value}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forgets every saved tab, navigation stack and screenshot, then starts again with one fresh
     * 首页 tab as the current normal tab, as at first start.
     */
    suspend fun resetTabs() {
        // Only stored data and the normal tab list are reset. Private tabs and the sessions
        // already in the map are left as they are.
        val database = BrowserDatabase.getInstance(context)
        database.createTabDao().deleteAllTabs()
        database.createNavigationDao().deleteAll()
        repository.clearScreenshots()
        val newTabId = UUID.randomUUID().toString()
        val newTab = SiteInfo(id = newTabId, title = "首页", isActive = true)
        sessions[newTabId] = EventBus(this)
        setNormalTabs(listOf(newTab))
        setCurrentTabId(newTabId)
        tabCache.putTab(newTabId, newTab)
        // Awaited within this suspend call, unlike the launched save in addTab.
        repository.saveTab(newTab)
    }

    /**
     * 销毁指定标签的所有WebView
     */
    fun destroyWebViews(tabId: String) {
        // The underscore limits matches to this tab: for tabId "ab", the key "ab_0" matches but
        // "abc_0" does not.
        val keysToRemove = webViews.keys.filter { it.startsWith("${tabId}_") }
        // The keys are copied into a list first, so removing entries does not change the map while
        // it is being iterated.
        keysToRemove.forEach { key ->
            val webView = webViews[key]
            webView?.let {
                WebViewPool.getInstance(context).release(it)
            }
            webViews.remove(key)
        }
    }

    //更新标签页的挂起Id值
    fun setPendingTabId(tabId: String?) {
        pendingTabId.value = tabId
    }

    //更新标签页的当前活动id
    fun setCurrentTabId(tabId: String) {
        currentTabId.value = tabId
    }

    fun setPrivateTabs(tabs: List<SiteInfo>) {
        privateTabs.value = tabs
    }

    fun setNormalTabs(tabs: List<SiteInfo>) {
        normalTabs.value = tabs
    }

    fun updateThumbnail(tabId: String, thumbnail: Bitmap?, isPrivate: Boolean) {
        if (isPrivate) {
            // 私有标签页的缩略图在内存中更新
            setPrivateTabs(getPrivateTabs().map { site ->
                if (site.id == tabId) {
                    site.copy(bitmap = thumbnail)
                } else {
                    site
                }
            })
        } else {
            // 普通标签页的缩略图更新到内存和持久化存储
            setNormalTabs(getNormalTabs().map { site ->
                if (site.id == tabId) {
                    site.copy(bitmap = thumbnail)
                } else {
                    site
                }
            })

            // 更新内存状态
            val existingTab = getNormalTabs().find { it.id == tabId }
            if (existingTab != null) {
                tabCache.putTab(tabId, existingTab)
            }

            // 持久化存储
            scope.launch {
                repository.updateScreenshotPath(tabId, thumbnail)
            }
        }
    }
}
