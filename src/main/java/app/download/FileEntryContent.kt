@file:JvmName("FileEntryContent")

package app.download

import androidx.compose.runtime.Composable

/**
 * The composable whose restart lambda is app.download.FileListLambda kind 4 (a FileEntry and four
 * actions). Nothing builds that kind and nothing tells what it draws, so it emits nothing.
 */
@Composable
fun Content(entry: FileEntry, first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit) {
}
