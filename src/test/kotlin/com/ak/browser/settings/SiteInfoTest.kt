package com.ak.browser.settings

import android.content.ClipboardManager
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.browser.model.HistoryItem
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The top bar's security icon opens the site-info panel with the connection state, the page's certificate and its cookies. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SiteInfoTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun newProcess() = NewProcess.reset()

    @Test fun panelShowsConnectionCertificateAndCookiesAndCopiesThem() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        LocalHttps().use { site ->
            ActivityScenario.launch(MainActivity::class.java).use { main ->
                main.onActivity { it.navigator.pushEntry(HistoryItem(site.url, "Local")) }
                rule.waitForIdle()
                // The page loads and sets a cookie.
                main.onActivity {
                    val page = it.navigator.currentTabState()!!.webViewState.value as WebView
                    CookieManager.getInstance().setCookie(site.url, "session=abc123")
                    shadowOf(page).webViewClient.onPageFinished(page, site.url)
                }
                rule.onNodeWithContentDescription("搜索").performClick()
                rule.onNodeWithText("您与网站之间的连接已加密").assertExists()

                rule.onNodeWithText("查看证书").performClick()
                rule.waitUntil(10_000) { rule.onAllNodesWithText("已验证").fetchSemanticsNodes().isNotEmpty() }
                val fingerprint = MessageDigest.getInstance("SHA-256").digest(site.certificate.encoded).joinToString(":") { "%02x".format(it) }
                rule.onNodeWithText(fingerprint).assertExists()
                // Self-signed: 颁发对象 and 颁发者 are the same name.
                rule.onAllNodesWithText(site.certificate.subjectDN.name).assertCountEquals(2)
                rule.onNodeWithText("确定").performClick()

                rule.onNodeWithText("查看Cookies").performClick()
                rule.onNodeWithText("session=abc123").assertExists()
                rule.onNodeWithText("复制").performClick()
                main.onActivity {
                    val clip = (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
                    assertEquals("session=abc123", clip.getItemAt(0).text.toString())
                }
            }
        }
    }

    @Test fun plainHttpPageIsUnencryptedWithoutCertificateAndCookies() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            main.onActivity { it.navigator.pushEntry(HistoryItem("http://example.com/", "Plain")) }
            rule.waitForIdle()
            main.onActivity {
                val page = it.navigator.currentTabState()!!.webViewState.value as WebView
                shadowOf(page).webViewClient.onPageFinished(page, "http://example.com/")
            }
            rule.onNodeWithContentDescription("搜索").performClick()
            rule.onNodeWithText("您与网站之间的连接未加密").assertExists()
            rule.onNodeWithText("查看证书").assertDoesNotExist()
            rule.onNodeWithText("查看Cookies").performClick()
            rule.onNodeWithText("此网站未设置任何Cookie").assertExists()
            rule.onNodeWithText("复制").assertDoesNotExist()
        }
    }
}
