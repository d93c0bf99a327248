package com.ak.browser.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The menu's theme popup switches the app between day, night and following the system, and the choice is kept. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun newProcess() = NewProcess.reset()

    private val day = 0xFFFFFFFF.toInt()
    private val night = 0xFF121212.toInt()

    /** The home page's background colour, as drawn. */
    private fun ActivityScenario<MainActivity>.background(): Int {
        rule.waitForIdle()
        var pixel = 0
        onActivity {
            val root = it.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            pixel = bitmap.getPixel(root.width / 2, root.height * 3 / 4)
        }
        return pixel
    }

    /** Picks a mode in the menu's theme popup and waits until it is stored (dark_mode, follow_system). */
    private fun choose(mode: String, dark: Boolean, followSystem: Boolean) {
        rule.onNodeWithContentDescription("菜单").performClick()
        rule.onNodeWithText("夜间模式").performClick()
        rule.onAllNodesWithText(mode).onLast().performClick()
        rule.onNodeWithContentDescription("关闭").performClick()
        rule.waitUntil(5000) {
            StorageUtils.getBoolean("dark_mode", !dark) == dark && StorageUtils.getBoolean("follow_system", !followSystem) == followSystem
        }
    }

    @Test fun dayNightAndFollowSystemSwitchTheThemeAndAreKept() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            assertEquals(day, main.background())
            choose("夜间模式", dark = true, followSystem = false)
            assertEquals(night, main.background())
        }
        restart()
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            assertEquals(night, main.background())
            choose("跟随系统", dark = false, followSystem = true)
            assertEquals(day, main.background())
            choose("夜间模式", dark = true, followSystem = false)
            assertEquals(night, main.background())
            choose("跟随系统", dark = false, followSystem = true)
        }
        restart()
        RuntimeEnvironment.setQualifiers("+night")
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            assertEquals(night, main.background())
            choose("日间模式", dark = false, followSystem = false)
            assertEquals(day, main.background())
        }
    }
}
