/*
 * Checks the general settings on the settings screen, after a simulated process restart. The first
 * test seeds a search query and an open page, flips three switches, sets restore to 从不恢复 and
 * restarts. It then checks that the settings read back and that the home page shows instead of the
 * saved page. A new page must not support zoom, and the search page must show no history. The
 * second test checks that turning on download notifications shows a 通知权限 dialog first and stores
 * true only after 允许 asks for POST_NOTIFICATIONS.
 */
package com.ak.browser.settings

import android.Manifest
import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.SearchRepository
import app.browser.model.HistoryItem
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each general setting is kept across a restart and changes what it governs. */
@RunWith(RobolectricTestRunner::class)
class GeneralSettingsTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun newProcess() = NewProcess.reset()

    @Test fun generalSettingsAreKeptAndHideSearchHistorySkipRestoreAndStopZoom() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        // Seeded so the search page would list this query if history were shown.
        runBlocking { SearchRepository(ApplicationProvider.getApplicationContext<Context>()).submitQuery("kotlin flows", "baidu") }
        // A page is open in the tab when the app goes away.
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            main.onActivity {
                it.navigator.pushEntry(HistoryItem("https://example.com/a", "A"))
                // Run while the page is open, so a session holding example.com/a exists, which the
                // never-restore choice must then skip.
                runBlocking { it.navigator.owner.preloadSessions() }
            }
        }
        settings("general").use {
            // Each switch is flipped once from its current state; after restart 不显示搜索历史 reads on
            // and the other two read off.
            for (row in listOf("不显示搜索历史", "下载完成通知", "强制缩放")) rule.switchOf(row).performClick()
            rule.onNodeWithText("启动恢复上次未关闭标签").performClick()
            // Picks 从不恢复, which the row then sums up as 不恢复.
            rule.onNodeWithText("从不恢复").performClick()
        }
        restart()
        settings("general").use {
            rule.switchOf("不显示搜索历史").assertContentDescriptionEquals("开启")
            rule.switchOf("下载完成通知").assertContentDescriptionEquals("关闭")
            rule.switchOf("强制缩放").assertContentDescriptionEquals("关闭")
            rule.onNodeWithText("不恢复").assertExists()
        }
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            // The saved page is not restored: the home page shows. A page opened now does not zoom.
            rule.onNodeWithText("搜索或输入网址").assertExists()
            main.onActivity { it.navigator.pushEntry(HistoryItem("https://example.com/b", "B")) }
            rule.waitForIdle()
            main.onActivity {
                val page = it.navigator.currentTabState()!!.webViewState.value as WebView
                assertFalse(page.settings.supportZoom())
                // Goes back to the home page so its search box can be tapped.
                it.navigator.goBack()
            }
            // The search page keeps the recorded query to itself.
            rule.onNodeWithText("搜索或输入网址").performClick()
            rule.onNodeWithText("搜索历史").assertDoesNotExist()
            // Neither the history section nor the seeded query appears.
            rule.onNodeWithText("kotlin flows").assertDoesNotExist()
        }
    }

    @Test fun downloadNotificationAsksForThePermissionBeforeTurningOn() {
        // Starts off, so the tap is a request to turn it on.
        StorageUtils.putBoolean("download_notification", false, null)
        settings("general").use { scenario ->
            rule.switchOf("下载完成通知").performClick()
            rule.onNodeWithText("通知权限").assertExists()
            // Still false while the dialog is up, before the user answers.
            assertFalse(StorageUtils.getBoolean("download_notification", false))
            rule.onNodeWithText("允许").performClick()
            scenario.onActivity {
                val request = shadowOf(it).lastRequestedPermission
                // The activity asked with request code 1002, for POST_NOTIFICATIONS alone.
                assertEquals(1002, request.requestCode)
                assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            }
            // Stored as true once the request is made, with no permission result delivered in this
            // test.
            assertTrue(StorageUtils.getBoolean("download_notification", false))
            rule.switchOf("下载完成通知").assertContentDescriptionEquals("开启")
        }
    }
}
