// The control of the 调整字体大小 card (app/bookmarks2/ScreenSlotLambda slot 11).
@file:JvmName("FontSizeControls")

package settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.browser3.ActionDispatcher
import app.storage.StorageUtils

/** A slider for the web text size between a small and a large A; each move is stored (app/browser3/ActionDispatcher kind 7). */
@Composable
fun render(modifier: Modifier = Modifier) {
    val size = remember { mutableFloatStateOf(StorageUtils.getFloat("font_size", 1f)) }
    @Suppress("UNCHECKED_CAST")
    val onChange = remember(size) { ActionDispatcher(7, size) as (Float) -> Unit }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text("A", fontSize = 14.sp)
        Slider(size.floatValue, onChange, Modifier.weight(1f).padding(horizontal = 12.dp), valueRange = 0.5f..2f)
        Text("A", fontSize = 22.sp)
    }
}
