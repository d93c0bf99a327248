@file:JvmName("BrowserComposables")
@file:JvmMultifileClass

package app.ui.browser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.download.FileListLambda
import app.theme.HomeColors

/** The 更多 menu of the bookmark screen (FileListLambda kind 2: 添加书签, 新建文件夹, 排序方式). */
@Composable
fun BookmarkMenuDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onAddBookmark: () -> Unit,
    onNewFolder: () -> Unit,
    onSort: () -> Unit,
    colors: HomeColors,
) {
    if (visible) {
        FileListLambda(onDismiss, colors, onAddBookmark, onNewFolder, onSort).invoke(currentComposer, 0)
    }
}
