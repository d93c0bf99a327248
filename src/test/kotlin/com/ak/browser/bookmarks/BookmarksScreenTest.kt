/*
 * Seeds a root folder 工作 and three bookmarks with distinct creation times, one of them inside 工作,
 * then opens the bookmarks screen from its home tile. It checks the initial order, search and each
 * sort order. It then makes a new root folder, enters 工作 and deletes its only bookmark. Finally it
 * goes back to the root and opens Alpha, which must load in the current tab. Database queries
 * after the folder and delete steps confirm that those actions reached storage.
 */
package com.ak.browser.bookmarks

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.entity.Bookmark
import app.entity.BookmarkFolder
import com.ak.browser.NewProcess
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bookmarks screen, opened from the home page's 书签 tile. */
@RunWith(RobolectricTestRunner::class)
class BookmarksScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun newProcess() = NewProcess.reset()

    private fun bookmark(title: String, created: Long, folder: Long? = null) =
        Bookmark(0, title, "https://$title.example/".lowercase(), null, false, null, folder, created, null, 0, null, null)

    @Test fun listSearchSortFoldersDeleteAndOpen() {
        val dao = db().createBookmarkDao()
        val work = runBlocking {
            val work = db().createBookmarkFolderDao().insert(BookmarkFolder("工作", null))
            dao.insert(bookmark("Alpha", 1000))
            dao.insert(bookmark("Gamma", 2000, work))
            dao.insert(bookmark("Beta", 3000))
            work
        }
        // The key is the same home_entry_ preference that FaviconCoroutine writes for the 书签 tile,
        // which the tap below needs on the home page.
        startMain("home_entry_书签").use { main ->
            rule.tapTile("书签")
            rule.inLaunchedScreen(main) {
                rule.waitForText("Alpha")
                // The folder comes first, then bookmarks newest first: Beta 3000, Gamma 2000,
                // Alpha 1000. The root lists every bookmark, including Gamma even though it lies
                // in 工作.
                rule.assertTopToBottom("工作", "Beta", "Gamma", "Alpha")
                // Search.
                rule.onNodeWithContentDescription("搜索").performClick()
                rule.onNode(hasSetTextAction()).performTextInput("alp")
                // "alp" must match Alpha regardless of case, and Beta disappearing marks the
                // filter as applied.
                rule.waitForText("Beta", shown = false)
                rule.onNodeWithText("Alpha").assertExists()
                rule.onNodeWithContentDescription("关闭").performClick()
                // Closing the search brings the full list back.
                rule.waitForText("Beta")
                // Each sort order.
                for ((label, order) in listOf(
                    "最旧的优先" to arrayOf("Alpha", "Gamma", "Beta"),
                    "名称优先" to arrayOf("Alpha", "Beta", "Gamma"),
                    "最新的优先" to arrayOf("Beta", "Gamma", "Alpha"),
                )) {
                    rule.onNodeWithContentDescription("更多").performClick()
                    rule.onNodeWithText("排序方式").performClick()
                    rule.onNodeWithText(label).performClick()
                    // waitForIdle lets the re-sorted list recompose before the order is checked.
                    // Oldest first follows created ascending (1000, 2000, 3000), the name order is
                    // alphabetical, and newest first matches the initial order.
                    rule.waitForIdle()
                    rule.assertTopToBottom(*order)
                }
                // A new folder.
                rule.onNodeWithContentDescription("更多").performClick()
                rule.onNodeWithText("新建文件夹").performClick()
                rule.onNode(hasSetTextAction()).performTextInput("旅行")
                rule.onNodeWithText("确定").performClick()
                rule.waitForText("旅行")
                // The query lists 工作 then 旅行, so the folder created on screen is stored at the
                // root.
                assertEquals(listOf("工作", "旅行"), runBlocking { db().createBookmarkFolderDao().getRootFolders().first() }.map { it.name })
                // Into a folder: only its bookmarks.
                rule.onNodeWithText("工作").performClick()
                rule.waitForText("书签 › 工作")
                // Alpha is a root bookmark, so once it is gone the list is showing only 工作's
                // contents.
                rule.waitForText("Alpha", shown = false)
                // Select and delete.
                rule.onNodeWithText("编辑").performClick()
                rule.onNodeWithText("Gamma").performClick()
                // 删除(1) shows the selection count. The confirming control is matched by the exact
                // text 删除 together with a click action.
                rule.onNodeWithText("删除(1)").performClick()
                rule.onNode(hasText("删除") and hasClickAction()).performClick()
                rule.waitForText("Gamma", shown = false)
                // The folder's query comes back empty, so the deletion reached the database, not
                // just the list on screen.
                assertEquals(emptyList<Bookmark>(), runBlocking { dao.getBookmarksByFolder(work).first() })
                // Back at the root, a bookmark opens in the current tab.
                rule.onNodeWithContentDescription("返回").performClick()
                rule.waitForText("Alpha")
                rule.onNodeWithText("Alpha").performClick()
            }
            // The expected url is the one bookmark() built from the title Alpha.
            rule.assertCurrentPage(main, "https://alpha.example/")
        }
    }
}
