/*
 * Drives the add-bookmark dialog from end to end against a local HTTP server that answers 404 to
 * every path. It seeds a root folder 工作, pushes the page into the navigator, and opens 添加书签 from
 * the menu. In the dialog it creates 旅行 under 工作, picks it, ticks the quick-access box and saves.
 * The database is then read back to check the bookmark's title, url, folder and home flag. Finally
 * the menu item must show as selected.
 */
package com.ak.browser.bookmarks

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.browser.model.HistoryItem
import app.entity.BookmarkFolder
import com.ak.browser.NewProcess
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 新建书签 from the menu saves the page into the chosen (here new) folder and onto the home grid; the menu then marks it. */
@RunWith(RobolectricTestRunner::class)
class AddBookmarkTest {
    @get:Rule val rule = createEmptyComposeRule()

    /** The page's site: it answers 404, so no favicon is found. */
    private val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { it.sendResponseHeaders(404, -1); it.close() }
        start()
    }
    /**
     * Port 0 makes the system pick a free port, which is read back from the bound address, so the
     * url is known only after the server has started.
     */
    private val page = "http://127.0.0.1:${site.address.port}/news"

    @After fun stop() {
        site.stop(0)
        // stop(0) closes the server without waiting for exchanges that are still open, and reset
        // then clears the singletons for the next test.
        NewProcess.reset()
    }

    @Test fun pageIsSavedIntoTheChosenFolderAndQuickAccess() {
        val work = runBlocking { db().createBookmarkFolderDao().insert(BookmarkFolder("工作", null)) }
        startMain().use { main ->
            main.onActivity { it.navigator.pushEntry(HistoryItem(page, "News")) }
            rule.onNodeWithContentDescription("菜单").performClick()
            rule.onNodeWithText("添加书签").performClick()
            rule.onNodeWithText("新建书签").assertExists()
            // The page's address is filled in; the title (the WebView's, here its address) is edited.
            rule.onAllNodes(hasSetTextAction())[1].assertTextEquals(page)
            // The text fields are told apart only by their position in the tree, so adding or
            // reordering a field shifts these indexes.
            rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("News")
            // A new folder under 工作, chosen; and 同时添加至快速访问.
            rule.onNodeWithContentDescription("展开").performClick()
            rule.onNodeWithText("新建文件夹").performClick()
            // Index 2 and index 3 exist only once the new-folder form is open. They take the new
            // folder's name and the name of its parent, the root folder 工作 inserted above.
            rule.onAllNodes(hasSetTextAction())[2].performTextInput("旅行")
            rule.onAllNodes(hasSetTextAction())[3].performTextInput("工作")
            rule.onNodeWithText("确定").performClick()
            rule.onNodeWithContentDescription("展开").performClick()
            // The folder is inserted by a coroutine, so the test waits for 旅行 to be listed before
            // clicking it.
            rule.waitForText("旅行")
            rule.onNodeWithText("旅行").performClick()
            // The checkbox has no text of its own, so it is found by geometry: a clickable node
            // that ends left of the label and shares the label's exact vertical centre. Any shift
            // between the two centres means no node matches.
            val label = rule.onNodeWithText("同时添加至快速访问", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
            val box = SemanticsMatcher("the box left of the label") { it.boundsInRoot.right <= label.left && it.boundsInRoot.center.y == label.center.y }
            rule.onNode(hasClickAction() and box, useUnmergedTree = true).performClick()
            rule.onNodeWithText("保存").performClick()
            rule.waitForText("新建书签", shown = false)
            // Saving runs asynchronously, so the query is polled until a row exists. single()
            // below also proves that exactly one bookmark was saved.
            rule.waitFor { runBlocking { db().createBookmarkDao().getAllBookmarks().first() }.isNotEmpty() }
            val saved = runBlocking { db().createBookmarkDao().getAllBookmarks().first() }.single()
            // work is the id that insert returned, so trip is 工作's only child folder. A
            // saved.folderId equal to trip.id shows the bookmark went into the new folder.
            val trip = runBlocking { db().createBookmarkFolderDao().getChildFolders(work).first() }.single()
            assertEquals(listOf("News", page, "旅行", trip.id, true), listOf(saved.title, saved.url, trip.name, saved.folderId, saved.isHomeBookmark))
            // The menu now shows the page bookmarked.
            rule.onNodeWithContentDescription("菜单").performClick()
            // This checks the selected semantics state of the 添加书签 item.
            rule.onNodeWithText("添加书签").assertIsSelected()
        }
    }
}
