package app.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Labels of the storage-permission card (PermissionCardContent variant 0). */
object DownloadDialogLambdas {
    /** The outlined first button: 取消. */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1508741902, false, cancelLabel)
}

private val cancelLabel: @Composable RowScope.() -> Unit = { Text("取消") }
