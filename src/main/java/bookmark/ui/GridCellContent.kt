/*
 * Draws the home grid's search-box cell as a function object taking the grid item scope, a
 * composer and change flags. invoke wraps the content in a composable lambda and calls it with the
 * given composer, so the content joins the caller's composition. The outer box is headerSize dp
 * tall and centres a 46 dp rounded box whose tap runs action, and ShareSearchBar draws its inside
 * with the colours and private-mode flag.
 */
package bookmark.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.bookmark.edit.ShareSearchBar
import app.theme.HomeColors

/**
 * The first cell of the home grid, over the whole row: the search box (搜索或输入网址, with the 无痕 icon in private
 * mode), one item height tall; a tap runs action (the search page).
 */
class GridCellContent(
    private val headerSize: Float,
    private val headerStyle: ColorFilter?,
    private val colors: HomeColors,
    private val action: () -> Unit,
    private val isPrivate: Boolean,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().height(headerSize.dp), contentAlignment = Alignment.Center) {
                // The padding comes before the height and background, so the box is inset 10 dp on
                // each side; its 23 dp radius is half the 46 dp height, which makes the ends fully
                // round, and clickable last limits taps to the box itself.
                Box(
                    Modifier.fillMaxWidth().padding(horizontal = 10.dp).height(46.dp)
                        .background(Color(colors.searchBox.toULong()), RoundedCornerShape(23.dp))
                        .clickable(onClick = action),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    ShareSearchBar(colors, isPrivate).invoke(currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
