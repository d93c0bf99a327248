/*
 * Shows the category chips as a LazyRow that scrolls sideways and fills the width. It has 16dp
 * padding at the sides, 8dp above and below, and 8dp between chips. The chips themselves come from
 * ActionHandler, which is given the categories, the current choice, the callback and the colours.
 */
@file:JvmName("UiMisc")

package uimisc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browser3.ActionHandler
import app.files.ui.FileCategory
import app.theme.HomeColors

/** The downloads screen's row of category chips (ActionHandler kind 1 emits one chip per category). */
@Composable
fun CategoryTabs(categories: List<FileCategory>, selected: FileCategory, onSelect: (FileCategory) -> Unit, colors: HomeColors) {
    // The cast only checks that ActionHandler is a one-argument function, not its parameter type,
    // so ActionHandler must accept the LazyListScope the row hands it.
    @Suppress("UNCHECKED_CAST")
    LazyRow(
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = ActionHandler(categories, selected, onSelect, colors, 1) as (LazyListScope) -> Unit,
    )
}
