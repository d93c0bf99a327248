package d3

import androidx.compose.ui.Alignment

/** Where a popup menu opens on its anchor (I1.q_2.t). */
enum class MenuPosition(val alignment: Alignment) {
    BOTTOM_END(Alignment.BottomEnd),
}
