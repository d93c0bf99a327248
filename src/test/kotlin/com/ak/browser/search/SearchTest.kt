/*
 * Drives the search page, opened from the home page's search box, against a local SuggestionServer
 * whose address reaches the app through the search.suggest.url system property. Tests seed or read
 * stored queries through SearchRepository, launch MainActivity with ActivityScenario and then wait
 * with until. Each round of until idles Compose, advances Robolectric's main looper clock by 100
 * ms and sleeps briefly, so debounced suggestion requests and background storage writes can
 * finish. Results are checked through the WebView shadow's last loaded URL and the repository's
 * list of recent queries. start and stop set and clear the property, the privacy flag and the
 * server around each test.
 */
package com.ak.browser.search

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.SearchRepository
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sugrec.SuggestionServer
import java.util.concurrent.TimeUnit

/** The search page, from the home page's search box, with the suggestion stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * The empty rule does not launch anything, so each test must assign app before stop closes it.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Started when the test instance is built, so each test method gets its own server, stopped in
     * stop.
     */
    private val server = SuggestionServer().start()
    private lateinit var app: ActivityScenario<MainActivity>

    @Before fun start() {
        System.setProperty("search.suggest.url", server.url())
        // Stored agreement lets the app start past the consent dialog.
        StorageUtils.putBoolean("privacy_agreed", true, null)
    }

    @After fun stop() {
        app.close()
        server.stop()
        System.clearProperty("search.suggest.url")
        NewProcess.reset()
    }

    @Test fun typingShowsHistoryAndSuggestionsAndTappingOneOpensIt() {
        // Seeded before launch, so the stored query is a history match for the typed prefix.
        runBlocking { SearchRepository(ApplicationProvider.getApplicationContext()).submitQuery("kotlin 协程", "baidu") }
        app = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("搜索或输入网址").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("kotlin 协")
        // "kotlin 协程" comes from the seeded history, "kotlin 协官网" from the suggestion server.
        until("history match and suggestions") { shows("kotlin 协程") && shows("kotlin 协官网") }
        rule.onNodeWithText("kotlin 协官网").performClick()
        until("page opened") { loadedUrl() != null }
        // The tapped suggestion opens as a Baidu search: the space becomes %20 and each Chinese
        // character is percent-encoded in UTF-8.
        assertEquals("https://www.baidu.com/s?wd=kotlin%20%E5%8D%8F%E5%AE%98%E7%BD%91", loadedUrl())
        // The page's title bar opens the search page on the page's address, shown decoded; a dotted text opens as https.
        rule.onNodeWithText("https://www.baidu.com/s?wd=kotlin%20%E5%8D%8F%E5%AE%98%E7%BD%91").performClick()
        // The box is seeded with the page's address with the percent escapes decoded back to their
        // characters.
        until("box seeded") { rule.onAllNodes(hasSetTextAction() and hasText("https://www.baidu.com/s?wd=kotlin 协官网")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextReplacement("example.com")
        rule.onNodeWithContentDescription("搜索").performClick()
        until("dotted text opened") { loadedUrl() == "https://example.com" }
    }

    /** A query submitted from the search page is kept, except in private mode or with search history hidden. */
    @Test fun submittedQueryIsKeptButNotInPrivateModeOrWithHistoryHidden() {
        app = ActivityScenario.launch(MainActivity::class.java)
        // A plain submit, which must be stored and shown as a 搜索历史 chip.
        submitFromHome("天气")
        rule.onNodeWithText("搜索或输入网址").performClick()
        until("recent query chip") { shows("搜索历史") && shows("天气") }
        rule.onNodeWithContentDescription("返回").performClick()

        // Private mode is switched on the owner's state directly, only for the submit of 私密.
        app.onActivity { it.navigator.owner.privateMode.value = true }
        submitFromHome("私密")
        app.onActivity { it.navigator.owner.privateMode.value = false }
        // History display is hidden before 隐藏 is submitted, so neither 私密 nor 隐藏 may be stored.
        StorageUtils.putBoolean("show_search_history", false, null)
        submitFromHome("隐藏")
        rule.onNodeWithText("搜索或输入网址").performClick()
        // A fixed wait, since the check is that something does not appear and no condition can end
        // it early.
        settle()
        assertFalse(shows("搜索历史"))
        rule.onNodeWithContentDescription("返回").performClick()
        StorageUtils.putBoolean("show_search_history", true, null)
        submitFromHome("晴天")
        until("last query stored") { "晴天" in recentQueries() }
        // Newest first: 晴天 was submitted after 天气, and 私密 and 隐藏 were not kept.
        assertEquals(listOf("晴天", "天气"), recentQueries())
    }

    /** A recent-query chip opens its query and moves it to the front, the fill arrow fills the box, 清空 clears all. */
    @Test fun historyChipsOpenFillAndClear() {
        val repository = SearchRepository(ApplicationProvider.getApplicationContext())
        // The short sleep keeps the two submissions apart in time, so their stored order is fixed.
        runBlocking { repository.submitQuery("天气", "baidu"); Thread.sleep(5); repository.submitQuery("新闻", "baidu") }
        app = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("搜索或输入网址").performClick()
        until("chips") { shows("天气") && shows("新闻") }
        rule.onNodeWithText("天气").performClick()
        until("page opened") { loadedUrl() != null }
        assertEquals("https://www.baidu.com/s?wd=%E5%A4%A9%E6%B0%94", loadedUrl())
        // Opening 天气 from its chip moves it ahead of 新闻.
        until("query moved to the front") { recentQueries() == listOf("天气", "新闻") }
        // A single history match for 天气 shows that reopening moved the query instead of storing a
        // second copy.
        assertEquals(1, runBlocking { repository.searchSuggestions("天气").first() }.size)

        rule.onNodeWithContentDescription("首页").performClick()
        rule.onNodeWithText("搜索或输入网址").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("新")
        until("history match") { shows("新闻") }
        // Taps the first fill arrow on the page; the box must then hold 新闻.
        rule.onAllNodesWithContentDescription("填充到搜索框")[0].performClick()
        until("box filled") { rule.onAllNodes(hasSetTextAction() and hasText("新闻")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNode(hasSetTextAction()).performTextClearance()
        // An empty box brings back the history chips with their 清空 action.
        until("chips again") { shows("清空") }
        rule.onNodeWithText("清空").performClick()
        until("history cleared") { !shows("搜索历史") }
        assertEquals(emptyList<String>(), recentQueries())
    }

    private fun submitFromHome(query: String) {
        rule.onNodeWithText("搜索或输入网址").performClick()
        rule.onNode(hasSetTextAction()).performTextInput(query)
        rule.onNode(hasSetTextAction()).performImeAction()
        // Uri.encode percent-encodes the query in UTF-8, the form the app's Baidu URL must match.
        until("page of $query") { loadedUrl() == "https://www.baidu.com/s?wd=" + Uri.encode(query) }
        rule.onNodeWithContentDescription("首页").performClick()
        rule.waitForIdle()
    }

    /**
     * The first emission of the repository's recent-query flow, at most 10 entries.
     */
    private fun recentQueries() =
        runBlocking { SearchRepository(ApplicationProvider.getApplicationContext()).recentQueries(10).first() }

    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun loadedUrl(): String? {
        var url: String? = null
        // onActivity runs on the main thread, so the URL is captured in a local and returned
        // afterwards; it stays null while no WebView exists.
        app.onActivity { url = findWebView(it.window.decorView)?.let { w -> shadowOf(w).lastLoadedUrl } }
        return url
    }

    /**
     * Depth-first search that returns the first WebView in the view tree, or null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** Lets the main looper's clock run (the 300 ms debounce) and the IO threads finish, until [done]. */
    private fun until(what: String, done: () -> Boolean) {
        // At most 100 rounds, roughly 10 s of looper time, before the wait fails naming what it
        // waited for.
        repeat(100) {
            if (done()) return
            settle(1)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun settle(steps: Int = 10) = repeat(steps) {
        rule.waitForIdle()
        // Moving the looper clock runs delayed posts such as the 300 ms debounce; the sleep gives
        // background threads time to finish.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
        rule.waitForIdle()
    }
}
