/*
 * Reapplies a tab's settings to an existing WebView when invoked with it, logged as the
 * AndroidView update. It loads the URL if the view shows another one and sets dark mode with the
 * same API split as WebViewFactory. It then runs WebViewConfig.apply, replaces the document-start
 * script and, outside API 29 to 32, posts a DarkModeTask. The static addStartScript is shared with
 * WebViewFactory.
 */
package browser.tab;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.ScriptHandler;

import java.util.Map;
import java.util.WeakHashMap;

import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.webkit.WebViewFeature;

import compat.DarkModeCompat;

import config.WebViewConfig;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import script.DocumentStartScript;

import webview.DarkModeTask;

public final class WebViewUpdater implements Function1 {
    public final boolean darkMode;
    public final String url;

    /**
     * Weak keys let WebViews that are no longer referenced drop out of the map. The map has no
     * locking, so it relies on calls arriving on one thread.
     */
    private static final Map<WebView, ScriptHandler> SCRIPT_HANDLERS = new WeakHashMap<>();

    public WebViewUpdater(String url, boolean darkMode, boolean privateMode) {
        this.url = url;
        this.darkMode = darkMode;
        this.privateMode = privateMode;
    }

    public final boolean privateMode;
    @Override
    public final Object invoke(Object obj) {
        WebView webView = (WebView) obj;

        Intrinsics.checkNotNullParameter(webView, "webView");
        Log.d("BrowserTab", "AndroidView update");

        // A matching URL never causes a reload, so updates that leave the URL unchanged keep the
        // current page.
        if (!Intrinsics.areEqual(webView.getUrl(), url)) {
            webView.loadUrl(url);
        }

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DarkModeCompat.prepare(webView);
                WebSettingsCompat.setForceDark(webView.getSettings(), darkMode ? 2 : 0);
            } else {
                if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                    try {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.getSettings(), darkMode);
                        Log.d("BrowserWebView", "Update: Algorithm darkening set to: " + darkMode);
                    } catch (Exception e) {
                        Log.e("BrowserWebView", "Update: Failed to set algorithm darkening", e);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebViewConfig.apply(webView, privateMode);

        if (WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            addStartScript(webView);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                webView.post(new DarkModeTask(darkMode, webView));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }

    /** Adds the document start script to webView, first removing the one added to it before. */
    static void addStartScript(WebView webView) {
        // Without removing the earlier handler, each update would add another copy of the script,
        // and it would run several times per page.
        ScriptHandler previous = SCRIPT_HANDLERS.get(webView);
        if (previous != null) {
            previous.remove();
        }
        // The origin rule "*" applies the script to every origin. The returned handler is kept for
        // the next replacement.
        SCRIPT_HANDLERS.put(webView, WebViewCompat.addDocumentStartJavaScript(webView, DocumentStartScript.source(), SetsKt.setOf("*")));
    }
}
