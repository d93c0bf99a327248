/*
 * Drives the browser's downloads end to end under Robolectric against a local FileServer: a
 * download offered by a page, the downloads screen, notification actions, retries, file naming,
 * deletion and opening of finished files. Tests start DownloadService through startService, which
 * keeps one ServiceController for the whole test, so every command lands on the same service
 * instance. They read the task table through the DAO inside waitFor, which idles the main looper
 * between checks so that results posted by download threads get delivered. The downloads screen is
 * reached as a user would reach it, from MainActivity's home tile, after the service's binder has
 * been registered so the screen's bind succeeds.
 */
package com.ak.browser.downloads

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.dao.EntityUpdateDeleteAdapter
import app.entity.DownloadStatus
import app.entity.DownloadTask
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import com.ak.browser.data.database.BrowserDatabase
import com.ak.browser.download.DownloadService
import com.ak.browser.ui.common.GenericComposeActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import android.webkit.MimeTypeMap
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** Downloads from a page, the downloads screen, its notifications and the engine behind them. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * An empty rule launches no activity of its own: each test launches MainActivity or
     * GenericComposeActivity itself, and the rule only finds and drives the Compose nodes of
     * whatever is showing.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * 20000 bytes whose values change from byte to byte, so a file stitched together at a wrong
     * offset after a resume would not match server.body in the byte comparisons.
     */
    private val server = FileServer(ByteArray(20000) { (it * 7).toByte() })
    /**
     * Created on first use; task() and the failure message in waitFor both read the task table
     * through it.
     */
    private val dao by lazy { BrowserDatabase.getInstance(app).createDownloadTaskDao() }
    /**
     * Null until the first startService or openDownloadsScreen call; both share it, so one service
     * instance handles every command and binding in a test.
     */
    private var service: ServiceController<DownloadService>? = null

    /**
     * Both flags are stored before any activity starts, so MainActivity reads them when each test
     * launches it.
     */
    @Before fun agreed() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        StorageUtils.putBoolean("home_entry_下载管理", true, null)
    }

    /**
     * close() first releases every held slow response, so server threads blocked on its gate can
     * finish, then stops the server; the service is destroyed only if the test created it.
     */
    @After fun newProcess() {
        server.close()
        service?.destroy()
        NewProcess.reset()
    }

    @Test fun aPageDownloadLinkAsksAndConfirmingDownloadsTheWholeFile() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        // Slow mode would hold the second half of each response, and releasing 1000 permits up
        // front lets it pass straight through. The 20000-byte body goes out in 20 chunks of 1024
        // bytes, 150 ms apart. The first held chunk starts at 10240, so one whole response uses
        // ten permits.
        server.slow = true
        server.release()
        val url = server.url("/files/report.pdf")
        val agent = "Mozilla/5.0 (KHTML, like Gecko)"
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            rule.onNodeWithText("搜索或输入网址").performClick()
            rule.onNode(hasSetTextAction()).performTextInput(server.url("/page.html"))
            rule.onNode(hasSetTextAction()).performImeAction()
            rule.waitForIdle()
            CookieManager.getInstance().setCookie(url, "sid=1")
            // Calls the WebView's DownloadListener as a page offering the file would, with the
            // User-Agent, the MIME type and a content length of 20000, which the dialog then shows
            // as 20.00 kB.
            main.onActivity { shadowOf(webView(it.window.decorView)).downloadListener.onDownloadStart(url, agent, null, "application/pdf", 20000) }
            rule.onNodeWithText("你想要下载此文件吗").assertExists()
            rule.onNodeWithText("文件大小：20.00 kB").assertExists()
            rule.onNodeWithText("下载").performClick()
            rule.onNodeWithText("授予权限").performClick()
            // Plays the system's permission dialog: the only permission asked for must be
            // POST_NOTIFICATIONS. It is granted in the shadow app and the activity is told so;
            // IntArray(1) holds one 0, which is PackageManager.PERMISSION_GRANTED.
            main.onActivity {
                val asked = shadowOf(it).lastRequestedPermission
                assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
                shadowOf(app).grantPermissions(*asked.requestedPermissions)
                it.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(1))
            }
            rule.waitForIdle()
            // Robolectric records a started service without running it, so the recorded
            // START_DOWNLOAD intent is handed to the service through startService.
            val start = shadowOf(app).nextStartedService
            assertEquals("START_DOWNLOAD", start.action)
            startService(start)
            // Completion is reached on a download thread, so it is polled rather than asserted
            // once; the file on disk must then equal the served body byte for byte.
            waitFor { task(url)?.status == DownloadStatus.COMPLETED }
            assertArrayEquals(server.body, File(task(url)!!.filePath).readBytes())
            // The page's User-Agent and cookies go with the GET as with the HEAD.
            assertEquals("GET $agent; sid=1", server.headers.last())
            waitFor { notification("下载完成") != null }
            assertEquals("report.pdf", notification("下载完成")!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // Android 8 and later show only notices on a channel that exists.
            val notices = app.getSystemService(NotificationManager::class.java)!!
            // Both the completion notice and the service's foreground notice must name a channel
            // that NotificationManager knows; a null channelId also fails the assertNotNull.
            for (notice in listOf(notification("下载完成")!!, shadowOf(service!!.get()).lastForegroundNotification)) {
                assertNotNull(notice.channelId?.let { notices.getNotificationChannel(it) })
            }
            // The completion toast pairs 下载完成 with the file name and is waited for in the same
            // way.
            waitFor { ShadowToast.getTextOfLatestToast() == "下载完成: report.pdf" }
        }
    }

    @Test fun theDownloadsScreenShowsTheFileUnderItsCategoryAndARowPausesAndResumesWithRange() {
        // Slow and never released up front: the GET stops after its first half until
        // server.release(), which gives the test time to pause the task mid-file.
        server.slow = true
        val url = server.url("/files/report.pdf")
        // Starts the download directly with a START_DOWNLOAD intent that carries download_url,
        // without the page or the confirmation dialog.
        startService(Intent(app, DownloadService::class.java).setAction("START_DOWNLOAD").putExtra("download_url", url))
        openDownloadsScreen {
            // Waits until a text containing "/s" shows while the file is still arriving.
            waitForText("/s")
            // Switching categories filters the list: under 图片 the PDF is absent and the empty text
            // shows, while under 文档 its row is back.
            rule.onNodeWithText("图片").performClick()
            rule.onNodeWithText("暂无下载任务").assertExists()
            rule.onNodeWithText("文档").performClick()
            // On a running task, the row's button pauses it.
            rowAction("report.pdf")
            waitFor { task(url)?.status == DownloadStatus.PAUSED }
            waitForText("已暂停")
            // The old response has reached its held half and its connection is still open; 300 ms
            // later the task must still read PAUSED.
            waitFor { server.held > 0 }
            Thread.sleep(300)
            assertEquals(DownloadStatus.PAUSED, task(url)!!.status)
            // Gives the gate permits for the held response and for the resumed one, so neither
            // stops again.
            server.release()
            rowAction("report.pdf")
            waitFor { task(url)?.status == DownloadStatus.COMPLETED }
            // The resumed GET must carry Range bytes=N- with N at least 1, so it continues from
            // the bytes already on disk; FileServer answers it with 206 and the rest of the body.
            assertTrue(server.requests.last(), Regex("GET /files/report.pdf bytes=[1-9][0-9]*-").matches(server.requests.last()))
            assertArrayEquals(server.body, File(task(url)!!.filePath).readBytes())
            // 20000 bytes in units of 1024 is 20000 / 1024 ≈ 19.53, printed as 19.5KB for both the
            // downloaded size and the total size.
            waitForText("19.5KB / 19.5KB • 已完成")
        }
    }

    @Test fun aFailedDownloadIsTriedFourTimesAndItsRowRetries() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Each of the next four GETs gets a 500, while HEAD requests are answered normally and
        // don't use up failures. The service must stop after exactly four GETs and leave the task
        // FAILED.
        server.failures = 4
        val url = server.url("/files/setup.zip")
        startService(Intent(app, DownloadService::class.java).setAction("START_DOWNLOAD").putExtra("download_url", url))
        waitFor { notification("下载失败") != null }
        assertEquals(4, server.requests.count { it.startsWith("GET") })
        assertEquals(DownloadStatus.FAILED, task(url)!!.status)
        openDownloadsScreen {
            waitForText("下载失败")
            // With failures now at zero, the retry from the row's button gets the whole body.
            rowAction("setup.zip")
            waitFor { task(url)?.status == DownloadStatus.COMPLETED }
            assertArrayEquals(server.body, File(task(url)!!.filePath).readBytes())
        }
    }

    @Test fun notificationActionsReachTheServiceThroughTheReceiver() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Slow and unreleased, so both downloads are still running when their per-file
        // notifications are acted on.
        server.slow = true
        val movie = server.url("/files/movie.mp4")
        val song = server.url("/files/song.mp3")
        for (url in listOf(movie, song)) {
            startService(Intent(app, DownloadService::class.java).setAction("START_DOWNLOAD").putExtra("download_url", url))
        }
        waitFor { notification("movie.mp4") != null && notification("song.mp3") != null }
        // Cancelling removes the song's notification and its partial file, while the task row
        // stays, marked CANCELLED.
        tapAction(notification("song.mp3")!!, "取消")
        waitFor { task(song)?.status == DownloadStatus.CANCELLED && notification("song.mp3") == null }
        assertTrue(!File(task(song)!!.filePath).exists())
        // Pausing replaces the movie.mp4 notification with one titled 下载已暂停, whose 继续 action
        // resumes the download once the server is released.
        tapAction(notification("movie.mp4")!!, "暂停")
        waitFor { task(movie)?.status == DownloadStatus.PAUSED && notification("下载已暂停") != null }
        assertEquals(null, notification("movie.mp4"))
        server.release()
        tapAction(notification("下载已暂停")!!, "继续")
        waitFor { task(movie)?.status == DownloadStatus.COMPLETED && notification("下载完成") != null }
        assertArrayEquals(server.body, File(task(movie)!!.filePath).readBytes())
    }

    @Test fun twoUrlsEndingInOneFileNameDownloadToTwoFiles() {
        val urls = listOf(server.url("/files/report.pdf"), server.url("/copies/report.pdf"))
        // Both URLs end in report.pdf and run without slow mode. Whichever file is named second
        // gets the suffix " (1)", which is why the names are compared as a set.
        for (url in urls) startService(Intent(app, DownloadService::class.java).setAction("START_DOWNLOAD").putExtra("download_url", url))
        waitFor { urls.all { task(it)?.status == DownloadStatus.COMPLETED } }
        val files = urls.map { File(task(it)!!.filePath) }
        assertEquals(setOf("report.pdf", "report (1).pdf"), files.map { it.name }.toSet())
        for (file in files) assertArrayEquals(server.body, file.readBytes())
    }

    @Test fun aTaskRowUpdatedThroughItsUpdateAdapterReadsBackChanged() {
        val url = server.url("/files/report.pdf")
        // Builds a full task row for the URL in which only id and status vary; insert returns the
        // id that the update then targets.
        val row = { id: Long, status: DownloadStatus ->
            DownloadTask(id, url, "report.pdf", "report.pdf", null, 20000L, 0L, status, null, 1L, 1L, null, null, null, false, 0, 0L)
        }
        val id = runBlocking { dao.insert(row(0L, DownloadStatus.PENDING)) }
        // The adapter updates the row that has the same id. A return of 1 means exactly one row
        // changed, and reading the task back by URL shows PAUSED. The call runs on Dispatchers.IO,
        // off the test thread.
        val changed = runBlocking(Dispatchers.IO) { EntityUpdateDeleteAdapter(dao, dao.database).handle(row(id, DownloadStatus.PAUSED)) }
        assertEquals(1, changed)
        assertEquals(DownloadStatus.PAUSED, task(url)!!.status)
    }

    @Test fun selectAllAndDeleteRemovesTheTasksAndTheirFiles() {
        val urls = listOf(server.url("/files/report.pdf"), server.url("/files/photo.png"))
        for (url in urls) startService(Intent(app, DownloadService::class.java).setAction("START_DOWNLOAD").putExtra("download_url", url))
        waitFor { urls.all { task(it)?.status == DownloadStatus.COMPLETED } }
        val files = urls.map { File(task(it)!!.filePath) }
        openDownloadsScreen {
            // The select button shows the task count, 2 here. 全选 marks both tasks and the delete
            // button then reads 删除(2); deleting must remove both rows and both files on disk.
            waitForText("选择(2)")
            rule.onNodeWithText("选择(2)").performClick()
            rule.onNodeWithText("全选").performClick()
            rule.onNodeWithText("删除(2)").performClick()
            waitForText("暂无下载任务")
            assertTrue(urls.all { task(it) == null })
            assertTrue(files.none { it.exists() })
        }
    }

    @Test fun addByUrlRefusesAnEmptyOrMalformedUrlAndDownloadsAGoodOne() {
        openDownloadsScreen {
            rule.onNodeWithText("新建").performClick()
            // The confirm button is picked by its text together with its click action. Confirming
            // with the URL field empty, and then with "ftp//notes", which has no "://", must both
            // show 无效的下载地址 and store no task.
            rule.onNode(hasText("下载") and hasClickAction()).performClick()
            rule.onNodeWithText("无效的下载地址").assertExists()
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("ftp//notes")
            rule.onNode(hasText("下载") and hasClickAction()).performClick()
            rule.onNodeWithText("无效的下载地址").assertExists()
            assertEquals(0, runBlocking { dao.observeAll().first() }.size)
            rule.onAllNodes(hasSetTextAction())[0].performTextClearance()
            // The first text field takes the URL and the second the file name; the saved file
            // takes the typed name notes.txt although the URL path ends in notes.
            rule.onAllNodes(hasSetTextAction())[0].performTextInput(server.url("/files/notes"))
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("notes.txt")
            rule.onNode(hasText("下载") and hasClickAction()).performClick()
            waitFor { task(server.url("/files/notes"))?.status == DownloadStatus.COMPLETED }
            assertEquals("notes.txt", File(task(server.url("/files/notes"))!!.filePath).name)
        }
    }

    @Test fun tappingAFinishedFileOpensItThroughTheFileProvider() {
        // Registers pdf → application/pdf in the shadow MimeTypeMap, and the view intent's type is
        // checked against that.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // As on a device, the public Download folder lies in external storage (Robolectric puts them apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val url = server.url("/files/report.pdf")
        startService(Intent(app, DownloadService::class.java).setAction("START_DOWNLOAD").putExtra("download_url", url))
        waitFor { task(url)?.status == DownloadStatus.COMPLETED }
        openDownloadsScreen {
            waitForText("已完成")
            rule.onNodeWithText("report.pdf", substring = true).performClick()
            // Tapping a completed row starts an activity, which may be a chooser wrapping the view
            // intent. The inner intent is unwrapped first, then checked to be ACTION_VIEW on the
            // FileProvider content URI with read permission granted.
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val started = shadowOf(app).nextStartedActivity
            val view = if (started.action == Intent.ACTION_CHOOSER) started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else started
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("content://com.ak.browser.fileprovider/downloads/report.pdf", view.data.toString())
            assertEquals("application/pdf", view.type)
            assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // With the file deleted but the task kept, the same tap must show the toast 文件不存在.
            File(task(url)!!.filePath).delete()
            rule.onNodeWithText("report.pdf", substring = true).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "文件不存在" }
        }
    }

    /** Starts DownloadService (once) and hands it [intent] as the system would. */
    private fun startService(intent: Intent) {
        // The first call creates the service, and later calls reuse the controller, so commands
        // reach one instance as they would a running service. startCommand passes flags 0 and
        // start id 1.
        val controller = service ?: Robolectric.buildService(DownloadService::class.java).create().also { service = it }
        controller.withIntent(intent).startCommand(0, 1)
    }

    /** The home tile 下载管理 opens GenericComposeActivity's DOWNLOADS route, which binds DownloadService. */
    private fun openDownloadsScreen(body: () -> Unit) {
        // The service must exist before the screen starts: its onBind binder is registered for
        // DownloadService's component, so the screen's bindService is handed that binder.
        if (service == null) service = Robolectric.buildService(DownloadService::class.java).create()
        val binder = service!!.get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            waitForText("下载管理")
            rule.onNodeWithText("下载管理").performClick()
            // The tile's tap only records a started activity. Launching it from the recorded
            // intent opens the downloads route, and body runs while that route is shown.
            ActivityScenario.launch<GenericComposeActivity>(shadowOf(app).nextStartedActivity).use { body() }
        }
    }

    /** Sends a notification action's broadcast, and hands the service command the receiver starts on to the service. */
    private fun tapAction(notification: Notification, title: String) {
        // send() fires the action's broadcast, and idling the main looper delivers it to the
        // receiver; the receiver's startService call is recorded and then handed to the service.
        notification.actions.first { it.title == title }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        startService(shadowOf(app).nextStartedService)
    }

    /** The icon button at the end of a row: pause, resume, retry or open, by the task's status. */
    private fun rowAction(name: String) =
        rule.onNodeWithText(name, substring = true).onChildren().filterToOne(hasClickAction()).performClick()

    /**
     * Blocks the test thread on the DAO lookup; the result is null while no task exists for the
     * URL, and after the task is deleted.
     */
    private fun task(url: String): DownloadTask? = runBlocking { dao.findByUrl(url) }

    /**
     * Matches notifications by their title extra, for example the file name while a download runs
     * and 下载完成 after it ends; null if no notification has that title.
     */
    private fun notification(title: String): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }

    /** Downloads run on other threads and report to the main looper: wait for them, letting it run. */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 20 seconds and throws with the latest toast, every request seen, each
        // task's name, status and bytes, and the notification titles, to show how far a download
        // got.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; " + ShadowToast.getTextOfLatestToast() + server.requests + " " + runBlocking { dao.observeAll().first() }.map { "${it.filename} ${it.status} ${it.downloadedBytes}" } + " " + shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE) } }
            // Idling the main looper lets callbacks posted by download threads run, and the 20 ms
            // sleep gives those threads time between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Matches by substring, so a fragment such as "/s" or "已完成" finds the longer row texts that
     * contain it.
     */
    private fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Depth-first search of the view tree for the first WebView; returns null if there is none.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
