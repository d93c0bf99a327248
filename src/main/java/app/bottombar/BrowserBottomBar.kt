/*
 * Draws a fixed-height row of five evenly spaced buttons. Each tap is reported as a NavType
 * through onAction, with false as the first argument every time. Enabled states are derived from
 * the parameters on each recomposition. Disabled icons use the same tint at 30% alpha, and the tab
 * button shows tabCount inside a rounded outline instead of an icon.
 */
package app.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.BrowserPage
import app.theme.AppTheme
import app.theme.HomeColors
import bottombar.NavType

/**
 * The browser's bottom bar: back, forward, home, tabs (with the tab count) and menu. Each button calls
 * onAction(false, NavType); back and forward are enabled only when possible, home only off the home page.
 */
@Composable
fun BrowserBottomBar(
    isHome: Boolean,
    currentPage: BrowserPage,
    tabCount: Int,
    canGoBack: Boolean,
    canGoForward: Boolean,
    onAction: (Any?, Any?) -> Any?,
    modifier: Modifier?,
) {
    // The colours come from the LocalHomeColors composition local, so the bar follows the
    // HomeColors that the surrounding theme provides. The cast expects that local to hold a
    // HomeColors.
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    val tint = Color(colors.iconTint.toULong())
    // A null modifier falls back to the empty Modifier. navigationBarsPadding sits before
    // height(56.dp), so the background extends under the navigation bar while the buttons keep a
    // 56 dp row above it.
    Row(
        (modifier ?: Modifier).fillMaxWidth().background(Color(colors.background.toULong())).navigationBarsPadding().height(56.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // enabled blocks the tap, and the tint greys the arrow: with canGoBack false it is drawn
        // at alpha 0.3.
        IconButton({ onAction(false, NavType.BACK) }, enabled = canGoBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "\u540e\u9000", tint = if (canGoBack) tint else tint.copy(alpha = 0.3f))
        }
        IconButton({ onAction(false, NavType.FORWARD) }, enabled = canGoForward) {
            Icon(Icons.AutoMirrored.Filled.ArrowForward, "\u524d\u8fdb", tint = if (canGoForward) tint else tint.copy(alpha = 0.3f))
        }
        // Home needs both isHome false and currentPage other than BrowserPage.HOME, so either
        // signal alone disables it.
        val homeEnabled = !isHome && currentPage != BrowserPage.HOME
        IconButton({ onAction(false, NavType.HOME) }, enabled = homeEnabled) {
            Icon(Icons.Filled.Home, "\u9996\u9875", tint = if (homeEnabled) tint else tint.copy(alpha = 0.3f))
        }
        IconButton({ onAction(false, NavType.TABS) }) {
            // The count is not capped here; for example, 100 is drawn as three digits in the same
            // 22 dp box at 11 sp.
            Box(Modifier.size(22.dp).border(1.5.dp, tint, RoundedCornerShape(5.dp)), contentAlignment = Alignment.Center) {
                Text("$tabCount", color = tint, fontSize = 11.sp)
            }
        }
        // The tabs and menu buttons have no enabled condition and always use the full tint.
        IconButton({ onAction(false, NavType.MENU) }) {
            Icon(Icons.Filled.Menu, "\u83dc\u5355", tint = tint)
        }
    }
}
