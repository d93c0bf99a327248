@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.bookmarks2.HistoryGroup
import app.browser2.DeleteTextButtonContent
import app.browser2.HistoryComposables
import app.browser3.PrivacyNoticeContent
import app.browser3.WebsiteSecurityInfo
import app.entity.BrowseHistory
import app.theme.HomeColors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private fun color(value: Long) = Color(value.toULong())

/**
 * The browse history grouped by visit day, in the order of the list (getAllHistory gives newest
 * first): date is the day key (yyyy-MM-dd), displayDate the header (今天, 昨天 or the date).
 */
fun groupHistoriesByDate(histories: List<BrowseHistory>): ArrayList<HistoryGroup> {
    val keyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val today = keyFormat.format(Date())
    val yesterday = keyFormat.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)
    val groups = LinkedHashMap<String, MutableList<BrowseHistory>>()
    for (history in histories) {
        groups.getOrPut(keyFormat.format(Date(history.visitTime))) { ArrayList() }.add(history)
    }
    val result = ArrayList<HistoryGroup>()
    for ((date, items) in groups) {
        val label = when (date) {
            today -> "今天"
            yesterday -> "昨天"
            else -> date
        }
        result.add(HistoryGroup(date, label, items))
    }
    return result
}

/** POST_NOTIFICATIONS on API 33+, otherwise whether the app's notifications are enabled. */
fun isNotificationPermissionGranted(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= 33) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

/**
 * Toolbar of the bookmark/history list. In selection mode (selectionMode): 全选 (onSelectAll with
 * the new all-selected flag), 删除(n) (onDelete) and 完成 (onDone); otherwise 编辑 (onEdit) and
 * 清空浏览记录 (onClear); onBack is the leading 返回.
 */
@Composable
fun EditModeToolbar(
    selectionMode: Boolean,
    selectedCount: Int,
    allSelected: Boolean,
    onSelectAll: (Boolean) -> Unit,
    onDelete: () -> Unit,
    onDone: () -> Unit,
    onEdit: () -> Unit,
    onClear: () -> Unit,
    onBack: () -> Unit,
    colors: HomeColors,
) {
    Row(
        Modifier.fillMaxWidth().background(color(colors.bg)).padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onBack) { Text("返回", color = color(colors.mainText), fontSize = 15.sp) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (selectionMode) {
                TextButton({ onSelectAll(!allSelected) }) {
                    Text(if (allSelected) "取消全选" else "全选", color = color(colors.mainText), fontSize = 15.sp)
                }
                TextButton(onDelete, enabled = selectedCount > 0) { DeleteTextButtonContent(selectedCount).invoke(this, currentComposer, 0) }
                TextButton(onDone) { Text("完成", color = color(colors.mainColor), fontSize = 15.sp) }
            } else {
                TextButton(onEdit) { Text("编辑", color = color(colors.mainText), fontSize = 15.sp) }
                TextButton(onClear) { HistoryComposables.clearHistoryButtonLambda.invoke(this, currentComposer, 0) }
            }
        }
    }
}

/**
 * The site-info panel: while visible, the card of app/browser3/PrivacyNoticeContent with the page's
 * connection state, 查看证书 (https pages) and 查看Cookies.
 */
@Composable
fun AnimatedPanel(
    visible: Boolean,
    info: WebsiteSecurityInfo?,
    colors: HomeColors,
    onCertificate: () -> Unit,
    onCookies: () -> Unit,
    modifier: Modifier,
) {
    AnimatedVisibility(visible, modifier) {
        PrivacyNoticeContent(colors, info, onCertificate, onCookies).invoke(this, currentComposer, 0)
    }
}
