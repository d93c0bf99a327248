package edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Button labels of the restore prompt card (app.download.PermissionCardContent variant 1). */
object EditLambdas {
    /** The text button: 取消. */
    @JvmField
    val textButtonContent: ComposableLambda = composableLambdaInstance(-1817400301, false, label("取消"))

    /** The filled button: 恢复. */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1817400302, false, label("恢复"))
}

private fun label(text: String): @Composable RowScope.() -> Unit = { Text(text) }
