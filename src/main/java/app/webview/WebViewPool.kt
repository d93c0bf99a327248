/*
 * Keeps one process-wide pool, built on the application context, that recycles WebViews. release
 * detaches a view and stops it, then either resets it to a blank page and queues it in idleViews
 * or destroys it. create always builds a new view and never reads idleViews.
 */
package app.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.LinkedList
import java.util.Queue

/**
 * Pool of WebViews: pages take an idle view or create one, and views of closed pages come back
 * here, cleared, to be used again.
 */
class WebViewPool private constructor(private val context: Context) {

    @JvmField
    val idleViews: Queue<WebView> = LinkedList()

    fun create(): WebView = WebView(context)

    fun release(webView: WebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.webChromeClient = null
        // At most three views wait here; a release with three already queued destroys the view.
        if (idleViews.size < MAX_IDLE) {
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // History is cleared once the blank page finishes, so a reused view cannot go
                    // back to the closed page.
                    if (url == "about:blank") view?.clearHistory()
                }
            }
            webView.loadUrl("about:blank")
            idleViews.offer(webView)
        } else {
            webView.destroy()
        }
    }

    companion object {
        private const val MAX_IDLE = 3

        @Volatile
        @JvmField
        var instance: WebViewPool? = null

        @JvmStatic
        fun getInstance(context: Context): WebViewPool =
            instance ?: synchronized(this) {
                instance ?: WebViewPool(context.applicationContext).also { instance = it }
            }
    }
}
