@file:JvmName("BrowserComposables")
@file:JvmMultifileClass

package app.ui.browser

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The url of a built-in page offered as a home shortcut, by its title; "" for any other title. */
fun titleToRoute(title: String): String =
    when (title) {
        "书签" -> "ak://bookmarks"
        "下载管理" -> "ak://downloads"
        "历史" -> "ak://history"
        else -> ""
    }

/** An empty box taking modifier (restarted through app/browser3/BridgeCallback kind 0). */
@Composable
fun BoxContent(modifier: Modifier) {
    Box(modifier)
}
