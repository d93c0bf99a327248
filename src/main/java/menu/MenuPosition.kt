package menu

import androidx.compose.ui.Alignment

/** Where a popup menu opens on its anchor (menu.AnchoredMenu.show). */
enum class MenuPosition(val alignment: Alignment) {
    BOTTOM_END(Alignment.BottomEnd),
}
