package webview

import android.webkit.WebView

/** Posted to a WebView to switch the page's night-mode script on or off (API < 29 and >= 33). */
class DarkModeTask(private val darkMode: Boolean, private val webView: WebView) : Runnable {
    override fun run() {
        webView.evaluateJavascript(
            "if (typeof window.toggleDarkMode === 'function') { window.toggleDarkMode($darkMode); }",
            null
        )
    }
}
