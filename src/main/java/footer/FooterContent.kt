/*
 * invoke runs a composable body on the caller's composer. That body looks up this package's
 * versionName and shows it centred in small text in the secondary colour.
 */
package footer

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.theme.HomeColors

/** The last item of the settings list (kind 2): the app's version. */
class FooterContent(private val context: Context, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = AppTheme.LocalHomeColors.current as HomeColors
            val version =
                try {
                    // getPackageInfo can throw and versionName can be null. In either case the
                    // label becomes 版本 followed by just a space.
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                } catch (e: Exception) {
                    ""
                }
            Text(
                "版本 $version",
                Modifier.fillMaxWidth().padding(vertical = 16.dp),
                color = Color(colors.textSecondary.toULong()),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
        // The item scope and the incoming changed value are not used; the body always runs with 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
