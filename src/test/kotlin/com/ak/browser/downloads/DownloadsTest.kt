package com.ak.browser.downloads

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.entity.DownloadStatus
import app.entity.DownloadTask
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import com.ak.browser.data.database.BrowserDatabase
import com.ak.browser.download.DownloadService
import com.ak.browser.ui.common.GenericComposeActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast

/** J13, J20-J23: downloads from a page, the downloads screen, its notifications and the engine behind them. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = FileServer(ByteArray(20000) { (it * 7).toByte() })
    private val dao by lazy { BrowserDatabase.getInstance(app).createDownloadTaskDao() }
    private var service: ServiceController<DownloadService>? = null

    @Before fun agreed() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        StorageUtils.putBoolean("home_entry_下载管理", true, null)
    }

    @After fun newProcess() {
        server.close()
        service?.destroy()
        NewProcess.reset()
    }

    @Test fun aPageDownloadLinkAsksAndConfirmingDownloadsTheWholeFile() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        server.slow = true
        server.release()
        val url = server.url("/files/report.pdf")
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            rule.onNodeWithText("搜索或输入网址").performClick()
            rule.onNode(hasSetTextAction()).performTextInput(server.url("/page.html"))
            rule.onNode(hasSetTextAction()).performImeAction()
            rule.waitForIdle()
            main.onActivity { shadowOf(webView(it.window.decorView)).downloadListener.onDownloadStart(url, "UA", null, "application/pdf", 20000) }
            rule.onNodeWithText("你想要下载此文件吗").assertExists()
            rule.onNodeWithText("文件大小：20.00 kB").assertExists()
            rule.onNodeWithText("下载").performClick()
            rule.onNodeWithText("授予权限").performClick()
            main.onActivity {
                val asked = shadowOf(it).lastRequestedPermission
                assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
                shadowOf(app).grantPermissions(*asked.requestedPermissions)
                it.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(1))
            }
            rule.waitForIdle()
            val start = shadowOf(app).nextStartedService
            assertEquals("START_DOWNLOAD", start.action)
            startService(start)
            waitFor { task(url)?.status == DownloadStatus.COMPLETED }
            assertArrayEquals(server.body, File(task(url)!!.filePath).readBytes())
            waitFor { notification("下载完成") != null }
            assertEquals("report.pdf", notification("下载完成")!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            waitFor { ShadowToast.getTextOfLatestToast() == "下载完成: report.pdf" }
        }
    }

    @Test fun theDownloadsScreenShowsTheFileUnderItsCategoryAndARowPausesAndResumesWithRange() {
        server.slow = true
        val url = server.url("/files/report.pdf")
        startService(Intent(app, DownloadService::class.java).setAction("START_DOWNLOAD").putExtra("download_url", url))
        openDownloadsScreen {
            waitFor { (task(url)?.downloadedBytes ?: 0) > 0 }
            rule.onNodeWithText("图片").performClick()
            rule.onNodeWithText("暂无下载任务").assertExists()
            rule.onNodeWithText("文档").performClick()
            rowAction("report.pdf")
            waitFor { task(url)?.status == DownloadStatus.PAUSED }
            waitForText("已暂停")
            server.release()
            rowAction("report.pdf")
            waitFor { task(url)?.status == DownloadStatus.COMPLETED }
            assertTrue(server.requests.last(), Regex("GET /files/report.pdf bytes=[1-9][0-9]*-").matches(server.requests.last()))
            assertArrayEquals(server.body, File(task(url)!!.filePath).readBytes())
            waitForText("19.5KB / 19.5KB • 已完成")
        }
    }

    /** Starts DownloadService (once) and hands it [intent] as the system would. */
    private fun startService(intent: Intent) {
        val controller = service ?: Robolectric.buildService(DownloadService::class.java).create().also { service = it }
        controller.withIntent(intent).startCommand(0, 1)
    }

    /** The home tile 下载管理 opens GenericComposeActivity's DOWNLOADS route, which binds DownloadService. */
    private fun openDownloadsScreen(body: () -> Unit) {
        if (service == null) service = Robolectric.buildService(DownloadService::class.java).create()
        val binder = service!!.get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            waitForText("下载管理")
            rule.onNodeWithText("下载管理").performClick()
            var route: Intent? = null
            main.onActivity { route = shadowOf(it).nextStartedActivityForResult.intent }
            ActivityScenario.launch<GenericComposeActivity>(route).use { body() }
        }
    }

    /** The icon button at the end of a row: pause, resume, retry or open, by the task's status. */
    private fun rowAction(name: String) =
        rule.onNodeWithText(name, substring = true).onChildren().filterToOne(hasClickAction()).performClick()

    private fun task(url: String): DownloadTask? = runBlocking { dao.findByUrl(url) }

    private fun notification(title: String): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }

    /** Downloads run on other threads and report to the main looper: wait for them, letting it run. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
