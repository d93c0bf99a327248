@file:JvmName("AnchoredMenu")

package menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * A settings row (anchor) with a popup menu that opens at the given corner of the row while
 * expanded; a tap outside the menu calls onDismissRequest.
 */
@JvmName("show")
fun show(
    anchor: Function2<Composer, Int, Unit>, menuContent: Function2<Composer, Int, Unit>, expanded: Boolean,
    position: MenuPosition, onDismissRequest: () -> Unit, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth()) {
            anchor(currentComposer, 0)
            Box(Modifier.align(position.alignment)) {
                DropdownMenu(expanded, onDismissRequest) { menuContent(currentComposer, 0) }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
