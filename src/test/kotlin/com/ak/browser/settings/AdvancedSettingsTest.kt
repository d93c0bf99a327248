/*
 * Changes three advanced settings on the settings screen, simulates a process restart, and checks
 * both that the screen shows the stored choices and that a newly opened page obeys them. The page
 * checks call the WebView shadow's client directly. Cookies are refused by the global
 * CookieManager, an http link is taken over and reloaded as https, and a certificate error is
 * passed. Answer records whether the client called proceed or cancel.
 */
package com.ak.browser.settings

import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.browser.model.HistoryItem
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The advanced settings are kept across a restart; pages then block cookies, go to HTTPS and pass certificate errors. */
@RunWith(RobolectricTestRunner::class)
class AdvancedSettingsTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun newProcess() = NewProcess.reset()

    /** Records the answer a page gets to a certificate error. */
    class Answer : SslErrorHandler() {
        // Empty until the client answers, then "proceed" or "cancel".
        var answer = ""
        override fun proceed() { answer = "proceed" }
        override fun cancel() { answer = "cancel" }
    }

    @Test fun advancedSettingsAreKeptAndGovernCookiesHttpAndCertificateErrors() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        // use closes the settings activity before restart, so the second look reads the choices
        // back from storage.
        settings("advanced").use {
            rule.onNodeWithText("Cookie管理").performClick()
            rule.onNodeWithText("阻止所有Cookie").performClick()
            rule.switchOf("禁用HTTP").performClick()
            rule.switchOf("SSL证书错误警告").performClick()
        }
        restart()
        settings("advanced").use {
            rule.onNodeWithText("阻止所有Cookie").assertExists()
            // A switch reports its state as content description: 开启 for on, 关闭 for off.
            rule.switchOf("禁用HTTP").assertContentDescriptionEquals("开启")
            rule.switchOf("SSL证书错误警告").assertContentDescriptionEquals("关闭")
        }
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            main.onActivity { it.navigator.pushEntry(HistoryItem("https://example.com/a", "A")) }
            rule.waitForIdle()
            main.onActivity {
                // Read after waitForIdle, once the pushed entry has created the tab's WebView.
                val page = it.navigator.currentTabState()!!.webViewState.value as WebView
                assertFalse(CookieManager.getInstance().acceptCookie())
                val client = shadowOf(page).webViewClient
                // true means the client handled the http URL itself, by loading its https form
                // instead.
                assertTrue(client.shouldOverrideUrlLoading(page, "http://example.com/b"))
                assertEquals("https://example.com/b", shadowOf(page).lastLoadedUrl)
                val handler = Answer()
                // With the warning turned off, an untrusted certificate for example.com is passed
                // without asking.
                client.onReceivedSslError(page, handler, SslError(SslError.SSL_UNTRUSTED, SslCertificate("example.com", "example.com", "", "")))
                assertEquals("proceed", handler.answer)
            }
        }
    }
}
