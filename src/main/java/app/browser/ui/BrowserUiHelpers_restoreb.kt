@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** R8 outline of the Icons.Filled.KeyboardArrowRight getter (the folder picker's expand arrow, AddBookmarkContent). */
@Suppress("DEPRECATION")
fun expandIcon(): ImageVector = Icons.Filled.KeyboardArrowRight
