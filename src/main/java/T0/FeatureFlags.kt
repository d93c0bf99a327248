@file:JvmName("FeatureFlags")

package T0

import androidx.compose.runtime.Composable
import d3.Entry

/**
 * The composable whose restart lambda is app.download.FileListLambda kind 4 (an Entry and four
 * actions). Nothing builds that kind and nothing tells what it draws, so it emits nothing.
 */
@Composable
fun Content(entry: Entry, first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit) {
}
