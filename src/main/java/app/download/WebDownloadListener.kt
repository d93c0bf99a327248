package app.download

import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.browser.getRequiredPermissions
import com.ak.browser.download.DownloadService
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * The WebView's download listener: a download link opens the dialog 你想要下载此文件吗 (showDialog
 * with the file's name, size and url and its 下载 / 取消 / 复制链接 actions). 下载 starts the
 * download in DownloadService (START_DOWNLOAD with the page's User-Agent and cookies), first
 * asking for the permissions it still lacks through requestPermission(onGrant, onCancel); while the
 * page lives, the toasts 下载完成 / 下载失败 follow the file's task (DownloadNotificationHandler case 1).
 */
class WebDownloadListener(
    private val webView: WebView,
    private val lifecycleOwner: LifecycleOwner,
    private val showDialog: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val requestPermission: Function2<Any?, Any?, Any?>,
) : DownloadListener {

    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        val context = webView.context
        val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val size = if (contentLength > 0) Formatter.formatFileSize(context, contentLength) else "未知"
        val start: () -> Unit = { startDownload(context, url, filename, userAgent) }
        val onConfirm: () -> Unit = {
            if (getRequiredPermissions(context).isEmpty()) start() else requestPermission.invoke(start, {})
        }
        showDialog.invoke(DownloadInfo(filename, size, url), onConfirm, {}, BrowserActionRunnable(0, context, url))
    }

    private fun startDownload(context: Context, url: String, filename: String, userAgent: String?) {
        val headers = HashMap<String, String>()
        if (!userAgent.isNullOrEmpty()) headers["User-Agent"] = userAgent
        CookieManager.getInstance().getCookie(url)?.let { headers["Cookie"] = it }
        val intent = Intent(context, DownloadService::class.java)
            .setAction("START_DOWNLOAD")
            .putExtra("download_url", url)
            .putExtra("download_filename", filename)
            .putExtra("download_headers", headers)
        context.startService(intent)
        val toasts = DownloadNotificationHandler(1, filename, context)
        lifecycleOwner.lifecycleScope.launch {
            DownloadManager.getInstance(context).observeTasks()
                .distinctUntilChangedBy { tasks -> tasks.firstOrNull { it.filename == filename }?.status }
                .collect { toasts.invoke(it) }
        }
    }
}
