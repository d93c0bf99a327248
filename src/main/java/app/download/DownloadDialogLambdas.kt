package app.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Labels of the storage-permission card (PermissionCardContent variant 0). */
object DownloadDialogLambdas {
    /** The outlined first button: 取消. */
    @JvmField
    val content: ComposableLambda = cancelLabel as ComposableLambda
}

// A composable lambda that captures nothing is already a ComposableLambda singleton: wrapping it in
// composableLambdaInstance again fails Compose's arity check when the button invokes it.
private val cancelLabel: @Composable RowScope.() -> Unit = { Text("取消") }
