/*
 * Sets the font size with the menu's slider and checks that the open page's WebView text zoom
 * follows and that the value survives a restart. The textZoom extension reads the zoom of the
 * current tab's WebView on the main thread. It returns -1 while no such WebView exists. Every zoom
 * check polls with waitUntil, since the choice is stored and applied asynchronously.
 */
package com.ak.browser.settings

import android.webkit.WebView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertRangeInfoEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import app.browser.model.HistoryItem
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The menu's 字体大小 sets the pages' text size at once, and the choice is kept. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontSizeTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun newProcess() = NewProcess.reset()

    /**
     * Matches the one node that exposes progress-bar range info: the size slider.
     */
    private val slider = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    private fun ActivityScenario<MainActivity>.textZoom(): Int {
        // Overwritten inside onActivity before it is returned.
        var zoom = 0
        // -1 until the page's WebView is there.
        onActivity { zoom = (it.navigator?.currentTabState()?.webViewState?.value as? WebView)?.settings?.textZoom ?: -1 }
        return zoom
    }

    @Test fun fontSizeSetsThePagesTextSizeAndIsKept() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            main.onActivity { it.navigator.pushEntry(HistoryItem("https://example.com/", "Page")) }
            // The default factor 1.0 gives a text zoom of 100.
            rule.waitUntil(5000) { main.textZoom() == 100 }
            rule.onNodeWithContentDescription("菜单").performClick()
            rule.onNodeWithText("字体大小").performClick()
            // SetProgress is invoked with 1.5 as the chosen factor.
            rule.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(1.5f) }
            // The choice is stored on a background thread, then the open page takes it.
            rule.waitUntil(5000) { main.textZoom() == 150 }
            // Stored under font_size as the factor 1.5, while the page shows it as 150 percent.
            assertEquals(1.5f, StorageUtils.getFloat("font_size", 1f))
        }
        restart()
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            rule.waitUntil(5000) { main.textZoom() == 150 }
            rule.onNodeWithContentDescription("菜单").performClick()
            rule.onNodeWithText("字体大小").performClick()
            // The slider reopens at 1.5 within its range of 0.5 to 2.
            rule.onNode(slider).assertRangeInfoEquals(ProgressBarRangeInfo(1.5f, 0.5f..2f))
        }
    }
}
