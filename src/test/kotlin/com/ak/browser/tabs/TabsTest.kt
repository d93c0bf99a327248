package com.ak.browser.tabs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.Lifecycle
import com.ak.browser.BrowserApplication
import tabs.AutoRestoreOption
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import app.storage.StorageUtils
import com.ak.browser.NewProcess
import com.ak.browser.data.database.BrowserDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The tab switcher, and the tabs coming back on the next start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val browser = Browser(rule)

    @After fun newProcess() {
        browser.scenario.close()
        NewProcess.reset()
    }

    /** Add a tab, pick the first again, close the second, then open a private tab. */
    @Test fun switcherAddsPicksClosesAndGoesPrivate() {
        browser.start().open("example.com")
        browser.finish("Example Domain")
        browser.clickText("1")
        browser.clickText("添加标签")
        rule.onNodeWithText("搜索或输入网址").assertExists()
        browser.clickText("2")
        rule.onNodeWithText("普通 2").assertExists()
        browser.clickText("Example Domain")
        rule.onNodeWithText("https://example.com").assertExists()
        browser.clickText("2")
        rule.onAllNodesWithText("✕")[1].performClick()
        rule.onNodeWithText("普通 1").assertExists()
        browser.clickText("无痕 0")
        browser.clickText("添加标签")
        rule.onNodeWithContentDescription("无痕模式").assertExists()
        rule.onNodeWithText("搜索或输入网址").assertExists()
    }

    /** Restore on (the default): the tabs, their page stacks and their thumbnails come back on the next start. */
    @Test fun tabsComeBackOnTheNextStart() {
        leaveWithTwoTabs()
        browser.start()
        assertEquals("https://b.example", shadowOf(browser.webView()).lastLoadedUrl)
        browser.click("后退")
        rule.onNodeWithText("搜索或输入网址").assertExists()
        browser.clickText("2")
        rule.onNodeWithText("A").assertExists()
        rule.onNodeWithText("B").assertExists()
        rule.onNodeWithContentDescription("A").assertExists()
        rule.onNodeWithContentDescription("B").assertExists()
    }

    /** Restore set to ask: the prompt offers the saved tabs and 恢复 brings them back. */
    @Test fun promptAsksWhenSetToAsk() {
        leaveWithTwoTabs()
        ApplicationProvider.getApplicationContext<BrowserApplication>().onCreate()
        StorageUtils.putString("auto_restore_option", AutoRestoreOption.ASK.value)
        browser.start()
        rule.onNodeWithText("搜索或输入网址").assertExists()
        browser.clickText("恢复")
        rule.waitUntil(5_000) { rule.onAllNodesWithText("https://b.example").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("https://b.example", shadowOf(browser.webView()).lastLoadedUrl)
        rule.onNodeWithText("2").assertExists()
    }

    /** Two tabs (a.example, then b.example), saved as the app goes to the background; then a new process. */
    private fun leaveWithTwoTabs() {
        browser.start().open("a.example")
        browser.finish("A")
        browser.clickText("1")
        browser.clickText("添加标签")
        browser.open("b.example")
        browser.finish("B")
        browser.scenario.moveToState(Lifecycle.State.CREATED)
        val db = BrowserDatabase.getInstance(ApplicationProvider.getApplicationContext())
        rule.waitUntil(5_000) {
            runBlocking { db.createTabDao().getAllTabs().count { db.createNavigationDao().getByTabId(it.id).size == 2 } } == 2
        }
        browser.scenario.close()
        NewProcess.reset()
    }
}
