package app.browser2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.HomeColors

/**
 * Label of a downloads-toolbar button that carries a count (app.files.ui.ResultSectionColumn):
 * mode 1 the delete button of selection mode (selected count), mode 2 the button that enters
 * selection mode (task count).
 */
class ResultCountContent(private val count: Int, private val mode: Int, private val colors: HomeColors) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(
                if (mode == 1) "删除($count)" else "选择($count)",
                color = Color((if (count > 0) colors.mainColor else colors.secondText).toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
