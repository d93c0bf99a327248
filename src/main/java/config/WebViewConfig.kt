package config

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebView
import app.settings.CookieInfo
import app.settings.TabSettings
import app.storage.StorageUtils

object WebViewConfig {
    private const val DESKTOP_UA =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"

    /**
     * Settings every tab WebView shares: JavaScript, page zoom ("force_zoom"), the desktop user
     * agent ("desktop_mode"), the text size ("font_size", "follow_system_font_size") and, outside
     * private mode, the Cookie管理 choice.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun apply(webView: WebView, privateMode: Boolean) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        val forceZoom = StorageUtils.getBoolean("force_zoom", true)
        settings.setSupportZoom(forceZoom)
        settings.builtInZoomControls = forceZoom
        settings.displayZoomControls = false
        settings.userAgentString = if (StorageUtils.getBoolean("desktop_mode", false)) DESKTOP_UA else null
        // The page text size: the system's font scale (字号大小跟随系统), or the 调整字体大小 choice.
        val textScale = if (StorageUtils.getBoolean("follow_system_font_size", false)) webView.resources.configuration.fontScale else StorageUtils.getFloat("font_size", 1f)
        settings.textZoom = (textScale * 100).toInt()
        if (!privateMode) {
            val policy = TabSettings.load()
            CookieManager.getInstance().setAcceptCookie(policy != CookieInfo.BLOCK_ALL)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, policy == CookieInfo.ALLOW_ALL)
        }
    }
}
