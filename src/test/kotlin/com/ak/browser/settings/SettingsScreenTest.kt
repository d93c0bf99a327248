/*
 * Follows the menu's 设置 from MainActivity, captures the intent it starts for a result, and
 * launches that intent directly as a GenericComposeActivity. A 2048-byte file placed in the cache
 * directory must show as "2 KB". Each section row must start GenericComposeActivity with the
 * matching SettingsParams. Confirming 清除缓存 must bring the size to "0B" and delete the file.
 */
package com.ak.browser.settings

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.h5.SettingsParams
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import com.ak.browser.ui.common.GenericComposeActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu's 设置 opens the settings page; its rows open the two sections, and 清除缓存 shows the cache size and empties it. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun newProcess() = NewProcess.reset()

    @Test fun menuOpensSettingsWhoseRowsOpenSectionsAndClearTheCache() {
        StorageUtils.putBoolean("privacy_agreed", true, null)
        // Robolectric records started activities without launching them, so the intent is taken
        // from the shadow and launched later by hand.
        val settings: Intent = ActivityScenario.launch(MainActivity::class.java).use { main ->
            var started: Intent? = null
            rule.onNodeWithContentDescription("菜单").performClick()
            rule.onNodeWithText("设置").performClick()
            main.onActivity { started = shadowOf(it).nextStartedActivityForResult.intent }
            started!!
        }
        val cached = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "page.bin")
        // 2048 bytes at 1024 bytes per KB is the 2 KB the page must show.
        cached.writeBytes(ByteArray(2048))
        ActivityScenario.launch<GenericComposeActivity>(settings).use { scenario ->
            rule.onNodeWithText("2 KB").assertExists()
            // Each row label is paired with the section its intent must carry.
            for ((row, section) in listOf("通用设置" to "general", "高级设置" to "advanced")) {
                rule.onNodeWithText(row).performClick()
                scenario.onActivity {
                    val next = shadowOf(it).nextStartedActivity
                    assertEquals(GenericComposeActivity::class.java.name, next.component!!.className)
                    // The section is read from the extra named params.
                    assertEquals(SettingsParams(section), next.getParcelableExtra<SettingsParams>("params"))
                }
            }
            rule.onNodeWithText("清除缓存").performClick()
            rule.onNodeWithText("确定要清除所有缓存数据吗？此操作不可撤销。").assertExists()
            rule.onNodeWithText("确定").performClick()
            // After clearing, the size reads 0B, with no space, unlike "2 KB".
            rule.waitUntil(5000) { rule.onAllNodesWithText("0B").fetchSemanticsNodes().isNotEmpty() }
            assertFalse(cached.exists())
        }
    }
}
