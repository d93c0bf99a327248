/*
 * Holds startup and navigation helpers and the settings page. readChannelFromApk scans the
 * installed APK for a channel entry. openWebPage and openWindow both start H5ContainerActivity
 * with the url and title as extras. SettingsScreen shares three states with ActionHandler, which
 * builds the list, and FormSubmitter, which runs the clearing: clearing, cacheSize and
 * confirmVisible. The cache size is computed once on Dispatchers.IO when the screen enters
 * composition.
 */
@file:JvmName("BrowserComposables")
@file:JvmMultifileClass

package app.ui.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bookmark.edit.FormSubmitter
import app.browser.ui2.BrowserUiUtils
import app.browser3.ActionHandler
import app.settings.CacheSizeJob
import app.theme.AppTheme
import app.theme.HomeColors
import com.ak.browser.ui.common.H5ContainerActivity
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The distribution channel for analytics: the name of a META-INF/channel_<name> entry of the APK, or "default". */
fun readChannelFromApk(context: Context): String {
    // use closes the zip on every path. Any failure to open or read the APK falls through to
    // "default".
    try {
        ZipFile(context.applicationInfo.sourceDir).use { zip ->
            val entries = zip.entries()
            // Returns the suffix of the first matching entry. For example,
            // "META-INF/channel_store" gives "store", and an entry named exactly
            // "META-INF/channel_" gives "".
            while (entries.hasMoreElements()) {
                val name = entries.nextElement().name
                if (name.startsWith("META-INF/channel_")) {
                    return name.substringAfter("META-INF/channel_")
                }
            }
        }
    } catch (e: Exception) {
        // no readable APK (or no channel entry): the default channel
    }
    // Reached when the scan finds no channel entry or an exception was caught.
    return "default"
}

/** Opens url in H5ContainerActivity under title. */
fun openWebPage(context: Context, url: String, title: String) {
    val intent = Intent(context, H5ContainerActivity::class.java)
    // The page is handed over as the extras extra_url and extra_title.
    intent.putExtra("extra_url", url)
    intent.putExtra("extra_title", title)
    // Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/** A page's window.open / openNewWindow: a new H5ContainerActivity. */
fun openWindow(activity: Activity, url: String, title: String) {
    // An Activity context never gets the NEW_TASK flag, so the new window joins the current task.
    openWebPage(activity, url, title)
}

/**
 * The settings page (route SETTINGS): 通用设置, 高级设置 and 清除缓存 with the cache size, and the
 * clear-cache confirmation.
 */
@Composable
fun SettingsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    val scope = rememberCoroutineScope()
    // The states are MutableState<Any?> and so are untyped. That is why the dialog check below
    // compares with == true instead of reading a Boolean.
    val clearing = remember { mutableStateOf<Any?>(false) }
    val cacheSize = remember { mutableStateOf<Any?>("") }
    val confirmVisible = remember { mutableStateOf<Any?>(false) }
    // Keyed on Unit, so this runs once each time the screen enters composition. The result
    // replaces the initial "" once the work on Dispatchers.IO finishes.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        cacheSize.value = withContext(Dispatchers.IO, CacheSizeJob(context, null) as suspend CoroutineScope.() -> Any?)
    }
    // statusBarsPadding keeps the top bar below the status bar.
    Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).statusBarsPadding()) {
        BrowserUiUtils.SettingsTopBar("设置", onBack)
        // ActionHandler, with kind 4, builds the list items and receives the three states, so its
        // rows can read the cache size and open the confirmation.
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 10.dp),
            content = ActionHandler(context, clearing, cacheSize, confirmVisible, 4) as LazyListScope.() -> Unit,
        )
    }
    // Any value other than true, including a non-Boolean, keeps the dialog hidden.
    if (confirmVisible.value == true) {
        // 确定 hands scope and all three states to FormSubmitter. 取消 and dismissing only clear
        // confirmVisible.
        AlertDialog(
            onDismissRequest = { confirmVisible.value = false },
            confirmButton = {
                TextButton({ FormSubmitter(scope, confirmVisible, clearing, context, cacheSize).invoke() }) { Text("确定") }
            },
            dismissButton = { TextButton({ confirmVisible.value = false }) { Text("取消") } },
            title = { Text("清除缓存") },
            text = { Text("确定要清除所有缓存数据吗？此操作不可撤销。") },
        )
    }
}
