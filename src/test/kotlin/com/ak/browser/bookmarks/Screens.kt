package com.ak.browser.bookmarks

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.browser.model.HistoryItem
import app.storage.StorageUtils
import com.ak.browser.MainActivity
import com.ak.browser.data.database.BrowserDatabase
import com.ak.browser.ui.common.GenericComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The app's database, as the app opens it. */
fun db(): BrowserDatabase = BrowserDatabase.getInstance(ApplicationProvider.getApplicationContext())

/** MainActivity on a later start (consent given), with the given settings stored first. */
fun startMain(vararg settings: String): ActivityScenario<MainActivity> {
    StorageUtils.putBoolean("privacy_agreed", true, null)
    settings.forEach { StorageUtils.putBoolean(it, true, null) }
    return ActivityScenario.launch(MainActivity::class.java)
}

/** Taps a home tile once the grid (read from the database) shows it. */
fun ComposeTestRule.tapTile(title: String) {
    waitForText(title)
    onNodeWithText(title).performClick()
}

/**
 * Plays the system's part when MainActivity's launcher starts a screen: MainActivity goes to the back, the
 * started GenericComposeActivity runs `body`, and its result is handed back to MainActivity's launcher.
 */
fun ComposeTestRule.inLaunchedScreen(main: ActivityScenario<MainActivity>, body: () -> Unit) {
    waitForIdle()
    lateinit var started: org.robolectric.shadows.ShadowActivity.IntentForResult
    main.onActivity { started = shadowOf(it).nextStartedActivityForResult }
    assertEquals(GenericComposeActivity::class.java.name, started.intent.component!!.className)
    main.moveToState(Lifecycle.State.CREATED)
    val screen = ActivityScenario.launchActivityForResult<GenericComposeActivity>(started.intent)
    body()
    waitForIdle()
    val result = screen.result
    screen.close()
    main.moveToState(Lifecycle.State.RESUMED)
    main.onActivity { shadowOf(it).receiveResult(started.intent, result.resultCode, result.resultData) }
    waitForIdle()
}

/** The page shown in MainActivity's current tab: its entry in the tab's stack and what the WebView was told to load. */
fun ComposeTestRule.assertCurrentPage(main: ActivityScenario<MainActivity>, url: String) {
    waitForIdle()
    main.onActivity { activity ->
        assertEquals(url, (activity.navigator.history.currentEntry() as HistoryItem).url)
        assertEquals(url, shadowOf(webViewIn(activity.window.decorView)!!).lastLoadedUrl)
    }
}

private fun webViewIn(view: View): WebView? =
    view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

/** The texts are shown one below the other, in this order. */
fun ComposeTestRule.assertTopToBottom(vararg texts: String) {
    val tops = texts.map { onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
    assertTrue("${texts.toList()} at $tops", tops.zipWithNext().all { (a, b) -> a < b })
}

/** Waits for a background write or load (Room on Dispatchers.IO) to show. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) = waitUntil(5_000) { condition() }

fun ComposeTestRule.waitForText(text: String, shown: Boolean = true) =
    waitFor { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == shown }
