package compat

import android.os.Build
import android.webkit.WebView

object DarkModeCompat {
    /** Lets the WebView be force-darkened (API 29-32), before the force-dark setting is applied. */
    @JvmStatic
    fun prepare(webView: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.isForceDarkAllowed = true
        }
    }
}
