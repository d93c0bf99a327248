/*
 * Checks that the overflow menu's actions open their screens. menu() runs an action through
 * ActionDispatcher with a MenuContext built on MainActivity and returns the intent that
 * MainActivity's launcher started for a result; open() builds GenericComposeActivity from that
 * intent. A bookmark picked on the bookmarks screen finishes the screen, and handing its result
 * back to MainActivity opens the bookmark in the current tab. A missing or unknown route closes
 * GenericComposeActivity.
 */
package com.ak.browser.entry

import android.content.ComponentName
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.bookmark.edit.MenuAction
import app.browser.model.HistoryItem
import app.browser3.ActionDispatcher
import app.entity.Bookmark
import app.theme.ThemeState
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import com.ak.browser.data.database.BrowserDatabase
import com.ak.browser.download.DownloadService
import com.ak.browser.ui.common.GenericComposeActivity
import kotlinx.coroutines.runBlocking
import menu.MenuContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import page.SearchContext

/** The menu's routes open their screens in GenericComposeActivity; a bookmark picked there opens in MainActivity. */
@RunWith(RobolectricTestRunner::class)
class RouteTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Before fun agree() {
        // Accepts the consent notice that the rule's MainActivity shows before each test.
        rule.onNodeWithText("同意并继续").performClick()
    }

    @After fun newProcess() = NewProcess.reset()

    /** Runs a menu entry as the overflow menu does; returns the request it made of MainActivity's launcher. */
    private fun menu(action: MenuAction): Intent {
        val main = rule.activity
        val nav = main.navigator
        val menu = MenuContext(nav, main, ThemeState(main), main.launcher, mutableStateOf(true), null,
            SearchContext(nav, mutableStateOf(""), mutableStateOf(""), mutableStateOf("")), mutableStateOf(false), mutableStateOf(false))
        // The action runs on the UI thread, as a menu tap would, and the launcher's start is
        // recorded by the shadow rather than performed.
        rule.runOnUiThread { ActionDispatcher(0, menu).invoke(action) }
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    /**
     * setup creates, starts and resumes the screen, and waitForIdle lets its composition settle
     * before any text is checked.
     */
    private fun open(request: Intent): ActivityController<GenericComposeActivity> =
        Robolectric.buildActivity(GenericComposeActivity::class.java, request).setup().also { rule.waitForIdle() }

    @Test fun eachRouteOpensItsScreen() {
        // The system binds the downloads screen to the download service.
        val service = Robolectric.buildService(DownloadService::class.java).create()
        // The downloads route binds DownloadService, so the service's binder is registered before
        // that screen opens.
        shadowOf(rule.activity.application).setComponentNameAndServiceForBindService(
            ComponentName(rule.activity, DownloadService::class.java), service.get().onBind(Intent()))
        // With an empty database, each route shows its own text: the empty texts of bookmarks,
        // history and downloads, and 通用设置 for settings.
        for ((action, shown) in listOf(MenuAction.BOOKMARKS to "暂无书签", MenuAction.HISTORY to "暂无历史记录",
                MenuAction.DOWNLOADS to "暂无下载任务", MenuAction.SETTINGS to "通用设置")) {
            val screen = open(menu(action))
            rule.onNodeWithText(shown).assertExists()
            if (action == MenuAction.SETTINGS) {
                // The settings page opens its two sections as SETTINGS routes with their section.
                for ((entry, sectionShown) in listOf("通用设置" to "强制缩放", "高级设置" to "禁用HTTP")) {
                    rule.onNodeWithText(entry).performClick()
                    // The settings screen starts each section itself, as a plain start recorded on
                    // its own shadow.
                    val section = open(shadowOf(screen.get()).nextStartedActivity)
                    rule.onNodeWithText(sectionShown).assertExists()
                    section.pause().stop().destroy()
                }
            }
            // Each screen is torn down before the next route opens.
            screen.pause().stop().destroy()
        }
        service.destroy()
    }

    @Test fun bookmarkPickedThereOpensInMainActivity() {
        runBlocking {
            BrowserDatabase.getInstance(rule.activity).createBookmarkDao()
                .insert(Bookmark(0, "示例书签", "https://example.org/bm", null, false, null, null, 1L, null, 0, null, null))
        }
        val request = menu(MenuAction.BOOKMARKS)
        val screen = open(request).get()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("示例书签")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("示例书签").performClick()
        rule.waitForIdle()
        // Picking the bookmark finishes the screen with a result. receiveResult plays the system
        // passing that result to MainActivity's launcher, after which the current tab's entry
        // holds the bookmark's URL and title.
        assertTrue(screen.isFinishing)
        shadowOf(rule.activity).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        rule.waitForIdle()
        assertEquals(HistoryItem("https://example.org/bm", "示例书签"), rule.activity.navigator.history.currentEntry())
    }

    @Test fun missingOrUnknownRouteCloses() {
        // Both a null route extra and the unknown route NOPE make the activity finish during
        // setup.
        for (route in listOf(null, "NOPE")) {
            val intent = Intent(rule.activity, GenericComposeActivity::class.java).putExtra("route", route)
            assertTrue(Robolectric.buildActivity(GenericComposeActivity::class.java, intent).setup().get().isFinishing)
        }
    }
}
