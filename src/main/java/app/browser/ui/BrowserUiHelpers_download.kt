@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.browser3.CookieClearAction
import app.browser3.DismissDialogAction
import app.browser3.StateSetter
import app.download.DownloadInfo
import app.download.FileListLambda
import app.download.PermissionCardContent
import app.theme.AppTheme
import app.theme.HomeColors

/**
 * The two dialogs of a page's download link, over the states WebViewConfigurator hands to
 * WebDownloadListener: ShowDialogAction fills info / actions (confirm, cancel, copy link) / visible,
 * and the permission request fills permissionActions (onGrant, onCancel) / permissionVisible.
 * The download card is FileListLambda kind 0 (取消, 复制链接, 下载), the permission card
 * PermissionCardContent variant 0 (取消, 授予权限).
 */
@Composable
fun DownloadDialogs(
    info: MutableState<Any?>,
    actions: MutableState<Any?>,
    visible: MutableState<Any?>,
    permissionActions: MutableState<Any?>,
    permissionVisible: MutableState<Any?>,
) {
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    val downloadInfo = info.value as DownloadInfo?
    if (visible.value == true && downloadInfo != null) {
        val cancel = DismissDialogAction(actions, visible, info, 1)
        Dialog(onDismissRequest = { cancel.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                FileListLambda(
                    downloadInfo, colors, cancel, DismissDialogAction(actions, visible, info, 2),
                    DismissDialogAction(actions, visible, info, 0), 0,
                ).invoke(currentComposer, 0)
            }
        }
    }
    // 授予权限 asks the system (CookieClearAction 0); StateSetter 0 runs the stored grant or cancel on its answer.
    val context = LocalContext.current
    val onResult = StateSetter(0, permissionActions)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onResult.invoke(it) }
    @Suppress("UNCHECKED_CAST")
    val pair = permissionActions.value as Pair<() -> Unit, () -> Unit>?
    if (permissionVisible.value == true && pair != null) {
        val cancel = {
            permissionVisible.value = false
            pair.second()
        }
        val grant = CookieClearAction(context, launcher, permissionVisible, permissionActions)
        Dialog(onDismissRequest = cancel) {
            Card(Modifier.fillMaxWidth().padding(16.dp)) {
                PermissionCardContent(colors, cancel, grant, 0).invoke(this, currentComposer, 0)
            }
        }
    }
}
