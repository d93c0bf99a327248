package com.ak.browser.tabs

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.assertCountEquals
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.SearchRepository
import com.ak.browser.NewProcess
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A page opened from the search page, its bars, menu, back key and history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowsingTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val browser = Browser(rule)

    @After fun newProcess() {
        browser.scenario.close()
        NewProcess.reset()
    }

    /** Text with a dot opens as https://text, other text as a search; the top bar shows the page's title. */
    @Test fun typedTextOpensInTheCurrentTab() {
        browser.start().open("example.com")
        assertEquals("https://example.com", shadowOf(browser.webView()).lastLoadedUrl)
        browser.finish("Example Domain")
        rule.onNodeWithText("Example Domain").assertExists()
        browser.click("首页")
        browser.open("hello")
        assertEquals("https://www.baidu.com/s?wd=hello", shadowOf(browser.webView()).lastLoadedUrl)
    }

    /** Link rules: tel:/mailto:/sms: open in an app, other schemes are blocked, web links stay in the page. */
    @Test fun linksOfOtherSchemesLeaveThePage() {
        browser.start().open("example.com")
        val webView = browser.webView()
        val client = shadowOf(webView).webViewClient
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"))
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "tel:10086", dial.action to dial.dataString)
        assertTrue(client.shouldOverrideUrlLoading(webView, "ftp://example.com/file"))
        assertEquals(null, app.nextStartedActivity)
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/next"))
    }

    /** The page's title and screenshot reach its card in the tab switcher. */
    @Test fun titleAndThumbnailReachTheTabCard() {
        browser.start().open("example.com")
        browser.finish("Example Domain")
        browser.clickText("1")
        rule.onNodeWithText("普通 1").assertExists()
        rule.onAllNodesWithText("Example Domain").assertCountEquals(2) // top bar and card title
        rule.onNodeWithContentDescription("Example Domain").assertExists() // the card's screenshot
    }

    /** The top bar reloads the page, and its title opens the search page holding the page's url. */
    @Test fun topBarReloadsAndEditsTheAddress() {
        browser.start().open("example.com")
        browser.click("刷新")
        assertEquals(1, shadowOf(browser.webView()).reloadInvocations)
        browser.clickText("https://example.com")
        rule.onNode(hasSetTextAction() and hasText("https://example.com")).assertExists()
    }

    /** Back and forward walk the tab's stack; home puts the home page on top of it. */
    @Test fun bottomBarWalksTheStack() {
        browser.start().open("a.example")
        browser.clickText("https://a.example")
        rule.onNode(hasSetTextAction()).performTextReplacement("b.example")
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.waitForIdle()
        rule.onNodeWithText("https://b.example").assertExists()
        browser.click("后退")
        rule.onNodeWithText("https://a.example").assertExists()
        browser.click("后退")
        rule.onNodeWithText("搜索或输入网址").assertExists()
        browser.click("前进")
        browser.click("前进")
        rule.onNodeWithText("https://b.example").assertExists()
        browser.click("首页")
        rule.onNodeWithText("搜索或输入网址").assertExists()
        browser.click("后退")
        rule.onNodeWithText("https://b.example").assertExists()
    }

    /** The menu shares the page's url through the chooser and exits the app. */
    @Test fun menuSharesAndExits() {
        browser.start().open("example.com")
        browser.click("菜单")
        browser.click("分享")
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.com", shared.getStringExtra(Intent.EXTRA_TEXT))
        rule.onNodeWithContentDescription("退出").assertDoesNotExist()
        browser.click("菜单")
        browser.click("退出")
        browser.scenario.onActivity { assertTrue(it.isFinishing) }
    }

    /** System back goes back in the page's WebView first, then to the previous page of the tab. */
    @Test fun backKeyGoesBackInThePageThenInTheTab() {
        browser.start().open("example.com")
        shadowOf(browser.webView()).setCanGoBack(true)
        browser.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        assertEquals(1, shadowOf(browser.webView()).goBackInvocations)
        shadowOf(browser.webView()).setCanGoBack(false)
        browser.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.onNodeWithText("搜索或输入网址").assertExists()
    }

    /** A finished page goes into the browse history with its title; a private tab's page does not. */
    @Test fun finishedPagesAreRecordedExceptInPrivateMode() {
        browser.start()
        browser.clickText("1")
        browser.clickText("无痕 0")
        browser.clickText("添加标签")
        browser.open("private.example")
        browser.finish("Private")
        browser.clickText("1")
        browser.clickText("普通 1")
        browser.click("返回")
        browser.open("example.com")
        browser.finish("Example Domain")
        val history = SearchRepository(ApplicationProvider.getApplicationContext())
        rule.waitUntil(5_000) { runBlocking { history.getAllHistory().first() }.isNotEmpty() }
        val rows = runBlocking { history.getAllHistory().first() }
        assertEquals(listOf("Example Domain" to "https://example.com"), rows.map { it.title to it.url })
    }
}
