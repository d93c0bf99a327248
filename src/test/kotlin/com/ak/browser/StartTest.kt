/*
 * Checks consent at startup. On a first start, StartTest sees the agreement dialog with only
 * UMConfigure's preInit recorded. Agreeing there stores privacy_agreed, records init and reveals
 * the home page, while disagreeing finishes the activity. LaterStartTest stores the agreement
 * first, resets the singletons and reruns the Application's onCreate, so init is recorded before
 * any activity starts. Every test ends with NewProcess.reset.
 */
package com.ak.browser

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.storage.StorageUtils
import com.umeng.commonsdk.UMConfigure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first start asks for consent; agreeing starts analytics and shows the home page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After fun newProcess() = NewProcess.reset()

    @Test fun firstStartAsksAndAgreeingStartsAnalyticsAndShowsHome() {
        rule.onNodeWithText("用户协议和隐私政策").assertExists()
        // Comparing the whole list proves that, before consent, preInit ran exactly once and init
        // not at all.
        assertEquals(listOf("preInit:YOUR_UMENG_APP_KEY:default"), UMConfigure.calls)
        rule.onNodeWithText("同意并继续").performClick()
        rule.onNodeWithText("用户协议和隐私政策").assertDoesNotExist()
        assertTrue(StorageUtils.getBoolean("privacy_agreed", false))
        // This uses contains rather than equals, because init is appended after the earlier
        // preInit.
        assertTrue(UMConfigure.calls.contains("init:YOUR_UMENG_APP_KEY:default"))
        rule.onNodeWithText("搜索或输入网址").assertExists()
        rule.onNodeWithContentDescription("扫一扫").assertExists()
    }

    @Test fun disagreeingClosesTheApp() {
        rule.onNodeWithText("不同意").performClick()
        assertTrue(rule.activity.isFinishing)
        assertFalse(StorageUtils.getBoolean("privacy_agreed", false))
    }
}

/** Once agreed, a later start initialises analytics at once and shows the home page. */
@RunWith(RobolectricTestRunner::class)
class LaterStartTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun newProcess() = NewProcess.reset()

    @Test fun laterStartShowsHomeAtOnce() {
        // The flag goes into the current store, and reset then drops it from memory, so onCreate
        // must read it back as a new process would. The empty rule starts no activity, so the
        // launch below comes after init.
        StorageUtils.putBoolean("privacy_agreed", true, null)
        NewProcess.reset()
        ApplicationProvider.getApplicationContext<BrowserApplication>().onCreate()
        assertTrue(UMConfigure.calls.contains("init:YOUR_UMENG_APP_KEY:default"))
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("搜索或输入网址").assertExists()
            rule.onNodeWithText("用户协议和隐私政策").assertDoesNotExist()
        }
    }
}
