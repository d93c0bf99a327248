package com.ak.browser.tabs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.storage.StorageUtils
import com.ak.browser.BrowserApplication
import com.ak.browser.MainActivity
import org.robolectric.Shadows.shadowOf

/** The browser as the user drives it in these tests: MainActivity after consent, with the page's WebView at hand. */
class Browser(private val rule: ComposeTestRule) {
    lateinit var scenario: ActivityScenario<MainActivity>

    /** Starts the app as a later start does (consent given), suggestions pointed at a closed local port. */
    fun start(): Browser {
        System.setProperty("search.suggest.url", "http://127.0.0.1:9/sugrec")
        if (StorageUtils.instance == null) ApplicationProvider.getApplicationContext<BrowserApplication>().onCreate()
        StorageUtils.putBoolean("privacy_agreed", true, null)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
        return this
    }

    /** Types text into the search page opened from the home page's search box and submits it. */
    fun open(text: String) {
        rule.onNodeWithText("搜索或输入网址").performClick()
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.waitForIdle()
    }

    /** The WebView the page shows. */
    fun webView(): WebView {
        var found: WebView? = null
        scenario.onActivity { found = find(it.window.decorView) }
        return found!!
    }

    /** Plays the page's part: its title arrives, then it finishes loading. */
    fun finish(title: String) {
        val webView = webView()
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, title)
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        rule.waitForIdle()
    }

    fun click(description: String) {
        rule.onNodeWithContentDescription(description).performClick()
        rule.waitForIdle()
    }

    fun clickText(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    private fun find(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
}
