/*
 * Checks the H5ContainerActivity that the consent notice's document links open: which page and
 * title each link loads, which page origins its JsBridge obeys, how the back arrow walks the page
 * history, how dark mode reaches the page, and that a missing URL closes the activity. Each test
 * reaches the container through openLink, which taps inside the link text and builds the activity
 * from the intent that MainActivity started.
 */
package com.ak.browser.entry

import androidx.compose.ui.geometry.center
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.appcompat.app.AppCompatDelegate
import app.h5.JsBridge
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import com.ak.browser.ui.common.H5ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The privacy notice's documents open in H5ContainerActivity, whose bridge answers its own origin only. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class H5Test {
    /**
     * The rule launches MainActivity, and the tests tap the consent notice it shows.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After fun newProcess() = NewProcess.reset()

    /** Taps the link text in the notice and opens the container it starts. */
    private fun openLink(link: String): H5ContainerActivity {
        // The links sit inside one longer text, so the tap point comes from its text layout. The
        // link's offset plus 2 lands inside the link past its opening bracket: for 《用户协议》, +0 is
        // 《, +1 is 用 and +2 is 户, and the click goes to the center of that character's box.
        val node = rule.onNodeWithText("即表示您已阅读并同意", substring = true)
        val layouts = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.text.indexOf(link) + 2)
        node.performTouchInput { click(box.center) }
        // The tap only records the intent. It must target H5ContainerActivity, which is then
        // created, started and resumed from that intent.
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(H5ContainerActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(H5ContainerActivity::class.java, started).setup().get()
    }

    @Test fun privacyLinksOpenTheirDocuments() {
        val terms = openLink("《用户协议》")
        assertEquals("http://docs.example:9000/browser/#/pages/yhxy/yhxy", shadowOf(terms.h5Container.webView).lastLoadedUrl)
        assertEquals("用户协议", terms.h5Container.titleView.text.toString())
        val policy = openLink("《隐私政策》")
        assertEquals("http://docs.example:9000/browser/#/pages/privacyAgreement/privacyAgreement",
            shadowOf(policy.h5Container.webView).lastLoadedUrl)
    }

    @Test fun bridgeAnswersItsOwnOriginOnly() {
        val h5 = openLink("《用户协议》")
        val webView = h5.h5Container.webView
        val client = shadowOf(webView).webViewClient
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidBridge") as JsBridge

        client.onPageStarted(webView, "https://other.example/page", null)
        bridge.callAndroid("showToast", "来自别处")
        bridge.callAndroid("closeWindow", "")
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(h5.isFinishing)

        // On a page of docs.example:9000 the same calls work: showToast shows its text, and
        // openNewWindow starts a container with the URL and the title 新窗口.
        client.onPageStarted(webView, "http://docs.example:9000/browser/#/pages/other", null)
        bridge.callAndroid("showToast", "你好")
        assertEquals("你好", ShadowToast.getTextOfLatestToast())
        bridge.callAndroid("openNewWindow", "http://docs.example:9000/browser/#/pages/more")
        val window = shadowOf(h5).nextStartedActivity
        assertEquals("http://docs.example:9000/browser/#/pages/more", window.getStringExtra("extra_url"))
        assertEquals("新窗口", window.getStringExtra("extra_title"))
        // callback with closeWindow also finishes the activity for this origin.
        bridge.callback("closeWindow", "")
        assertTrue(h5.isFinishing)
    }

    @Test fun backWalksThePageHistoryThenLeaves() {
        val h5 = openLink("《用户协议》")
        val webView = h5.h5Container.webView
        // The page loads, and the user follows a link in it.
        shadowOf(webView).pushEntryToHistory("http://docs.example:9000/browser/#/pages/yhxy/yhxy")
        shadowOf(webView).pushEntryToHistory("http://docs.example:9000/browser/#/pages/next")
        // With two entries in the history, the first tap on the toolbar's first child goes back in
        // the WebView without closing. The second tap finds no page behind and finishes the
        // activity.
        shadowOf(webView).webViewClient.onPageFinished(webView, "http://docs.example:9000/browser/#/pages/next")
        val arrow = h5.h5Container.toolbar.getChildAt(0)
        arrow.performClick()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(h5.isFinishing)
        arrow.performClick()
        assertTrue(h5.isFinishing)
    }

    @Test fun darkModeIsHandedToThePage() {
        // The stored dark_mode flag sets the default night mode to MODE_NIGHT_YES. When a page
        // starts, the container runs window.toggleDarkMode(true) in it.
        StorageUtils.putBoolean("dark_mode", true, null)
        val h5 = openLink("《用户协议》")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val webView = h5.h5Container.webView
        shadowOf(webView).webViewClient.onPageStarted(webView, "http://docs.example:9000/browser/#/pages/yhxy/yhxy", null)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.toggleDarkMode(true)"))
    }

    @Test fun emptyUrlCloses() {
        // An intent with a title but no extra_url makes the activity finish during setup.
        val intent = android.content.Intent(rule.activity, H5ContainerActivity::class.java).putExtra("extra_title", "空")
        assertTrue(Robolectric.buildActivity(H5ContainerActivity::class.java, intent).setup().get().isFinishing)
    }
}
