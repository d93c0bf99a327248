@file:JvmName("FeatureFlags")
@file:JvmMultifileClass

package features

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.home.addItemCard
import app.shortcut.HomeShortcut
import app.theme.HomeColors

/** One home tile drawn on its own: the shortcut's icon and title; a tap runs its onClick. */
@Composable
fun render(item: HomeShortcut, colors: HomeColors) {
    addItemCard(item.title, item.iconRes, Color(colors.itemBg.toULong()), item.onClick)
}
