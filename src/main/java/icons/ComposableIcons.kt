/*
 * Two composable lambda instances with fixed keys, each taking a RowScope like a button's content
 * slot. Each one shows a single fixed text at 15 sp through the shared label helper.
 */
package icons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.sp

/** The button labels of the privacy dialog: primary 不同意, secondary 同意并继续. */
object ComposableIcons {
    /**
     * The first argument is the key for this lambda's group; false turns off tracking of lambda
     * changes.
     */
    @JvmField
    val primary: ComposableLambda =
        composableLambdaInstance(-1018283051, false) { scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int ->
            label("不同意", composer, changed)
        }

    @JvmField
    val secondary: ComposableLambda =
        composableLambdaInstance(1512939420, false) { scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int ->
            label("同意并继续", composer, changed)
        }

    /**
     * Runs a Text composable directly on the given composer. changed is accepted, but the body is
     * always invoked with 0.
     */
    private fun label(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text, fontSize = 15.sp) }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
