@file:JvmName("ResultKt")

package app.sitepanel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.browser.ui.AnimatedPanel
import app.browser3.WebsiteSecurityInfo
import app.theme.AppTheme
import app.theme.HomeColors

/** The site-info panel of the current page (its connection state), shown at once. */
@Composable
fun siteInfoPanel(info: WebsiteSecurityInfo?, onDetails: () -> Unit, onDismiss: () -> Unit) {
    AnimatedPanel(true, info, AppTheme.LocalHomeColors.current as HomeColors, onDetails, onDismiss, Modifier)
}
