package com.ak.browser.bookmarks

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import app.storage.StorageUtils
import com.ak.browser.NewProcess
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home grid's quick-access tiles are added, edited, removed and opened from the 添加 sheet. */
@RunWith(RobolectricTestRunner::class)
class HomeGridTest {
    @get:Rule val rule = createEmptyComposeRule()

    /** The sites of the tiles: they answer 404, so no favicon is found. */
    private val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { it.sendResponseHeaders(404, -1); it.close() }
        start()
    }
    private val base = "http://127.0.0.1:${site.address.port}"

    @After fun stop() {
        site.stop(0)
        NewProcess.reset()
    }

    private fun button(text: String) = hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    private fun home() = runBlocking { db().createBookmarkDao().getHomeBookmarks().first() }.map { it.title to it.url }

    private fun addTile(title: String, url: String) {
        rule.onNodeWithText("添加").performClick()
        rule.onNodeWithText("添加至快速访问").assertExists()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(title)
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(url)
        rule.onNode(button("添加")).performClick()
        rule.waitForText(title)
    }

    private fun longPressMenu(title: String, action: String) {
        rule.onNodeWithText(title).performTouchInput { longClick() }
        rule.onNodeWithText(action).performClick()
    }

    @Test fun tilesAreAddedEditedRemovedAndOpened() {
        startMain().use { main ->
            addTile("One", "$base/one")
            addTile("Two", "$base/two")
            assertEquals(listOf("One" to "$base/one", "Two" to "$base/two"), home())
            // 推荐: the built-in 书签 page goes onto the home page.
            rule.onNodeWithText("添加").performClick()
            rule.onAllNodes(hasText("书签"))[0].performClick()
            rule.waitFor { StorageUtils.getBoolean("home_entry_书签", false) }
            rule.onNodeWithContentDescription("已添加到首页").assertExists()
            rule.onNodeWithContentDescription("关闭").performClick()
            // Edit.
            longPressMenu("One", "编辑")
            rule.onNodeWithText("编辑快速访问").assertExists()
            rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("Uno")
            rule.onNode(button("保存")).performClick()
            rule.waitForText("Uno")
            // Remove.
            longPressMenu("Two", "删除")
            rule.waitForText("Two", shown = false)
            assertEquals(listOf("Uno" to "$base/one"), home())
            rule.onNodeWithText("书签").assertExists()
            // A tap opens the site in the current tab.
            rule.onNodeWithText("Uno").performClick()
            rule.assertCurrentPage(main, "$base/one")
        }
    }
}
