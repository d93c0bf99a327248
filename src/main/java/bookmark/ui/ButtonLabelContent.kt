package bookmark.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.theme.HomeColors

/** The label of the quick-access sheet's save button: 保存 while editing a tile, 添加 for a new one. */
class ButtonLabelContent(private val editing: Boolean, private val colors: HomeColors) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(if (editing) "保存" else "添加", color = Color(colors.onAccent.toULong()), fontSize = 16.sp)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
