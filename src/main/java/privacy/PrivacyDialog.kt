/*
 * Shows the first-start privacy notice in a dialog. Its body is a PrivacyScreenLambda built from
 * the home colours, the context and the two callbacks, and is then invoked as a composable.
 */
package privacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.browser2.PrivacyScreenLambda
import app.theme.AppTheme
import app.theme.HomeColors

/** The first-start privacy notice: 同意并继续 runs onAgree, 不同意 runs onDisagree; it cannot be dismissed otherwise. */
object PrivacyDialog {
    @JvmStatic
    @Composable
    fun show(onAgree: () -> Unit, onDisagree: () -> Unit) {
        val context = LocalContext.current
        // The cast throws if the provided LocalHomeColors value is not a HomeColors.
        val colors = AppTheme.LocalHomeColors.current as HomeColors
        Dialog({}, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            @Suppress("UNCHECKED_CAST")
            val body = PrivacyScreenLambda(colors, context, onDisagree, onAgree, 2) as @Composable () -> Unit
            body()
        }
    }
}
