/*
 * Builds or prepares a tab's WebView when called with a Context, logged as the AndroidView
 * factory. It takes the given WebView, otherwise an idle pooled one, otherwise a newly created
 * one. It then sets the background, the document-start script, the private or normal storage and
 * cookie policy, dark mode for the API level, WebViewConfig settings, and new TabWebViewClient and
 * TabChromeClient instances. Finally it loads the URL when needed, publishes the view into
 * webViewState and passes the TabState to onCreated.
 */
package browser.tab;

import androidx.compose.runtime.MutableState;
import androidx.webkit.WebSettingsCompat;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.webkit.WebViewFeature;

import compat.DarkModeCompat;

import config.WebViewConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.webview.WebViewPool;

public final class WebViewFactory implements Function1 {
    public final WebView webView;
    public final boolean darkMode;
    public final String url;
    public final MutableState webViewState;
    public final Function1 onCreated;
    public final TabState tabState;
    public final MutableState upgradeHttp;
    public final MutableState ignoreSslErrors;

    public final Function1 onPageFinished;
    public final long backgroundColor;
    public final boolean privateMode;

    public WebViewFactory(
            WebView webView,
            long backgroundColor,
            boolean privateMode,
            boolean darkMode,
            String url,
            MutableState webViewState,
            Function1 onCreated,
            TabState tabState,
            Function1 onPageFinished,
            MutableState upgradeHttp,
            MutableState ignoreSslErrors) {
        this.webView = webView;
        this.backgroundColor = backgroundColor;
        this.privateMode = privateMode;
        this.darkMode = darkMode;
        this.url = url;
        this.webViewState = webViewState;
        this.onCreated = onCreated;
        this.tabState = tabState;
        this.onPageFinished = onPageFinished;
        this.upgradeHttp = upgradeHttp;
        this.ignoreSslErrors = ignoreSslErrors;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;

        Intrinsics.checkNotNullParameter(context, "context");
        Log.d("BrowserTab", "AndroidView factory");
        WebView webViewInstance;
        if (webView == null) {
            // Reuse an idle WebView from the pool when one is available.
            WebViewPool pool = WebViewPool.Companion.getInstance(context);
            // poll returns null when no idle view is left, which falls back to pool.create().
            WebView pooled = (WebView) pool.idleViews.poll();
            webViewInstance = pooled == null ? pool.create() : pooled;
        } else {
            webViewInstance = webView;
        }
        // The long colour value is converted to an ARGB int before it is set.
        webViewInstance.setBackgroundColor(graphics.ColorValues.toArgb(backgroundColor));
        if (WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            WebViewUpdater.addStartScript(webViewInstance);
        }
        if (privateMode) {
            // Cache mode 2 is LOAD_NO_CACHE and -1 is LOAD_DEFAULT. The accept-cookie switch
            // belongs to the CookieManager singleton, so it changes cookie handling for every
            // WebView in the process, not only this one.
            webViewInstance.getSettings().setCacheMode(2);
            webViewInstance.getSettings().setDatabaseEnabled(false);
            webViewInstance.getSettings().setDomStorageEnabled(false);
            CookieManager.getInstance().setAcceptCookie(false);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webViewInstance, false);
        } else {
            webViewInstance.getSettings().setCacheMode(-1);
            webViewInstance.getSettings().setDatabaseEnabled(true);
            webViewInstance.getSettings().setDomStorageEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webViewInstance, true);
        }

        try {
            // API 29 to 32 use setForceDark, where 2 is FORCE_DARK_ON and 0 is FORCE_DARK_OFF.
            // Other levels use algorithmic darkening when the feature exists, together with the
            // DarkModeTask the clients post.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DarkModeCompat.prepare(webViewInstance);
                WebSettingsCompat.setForceDark(webViewInstance.getSettings(), darkMode ? 2 : 0);
            } else {
                if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                    try {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webViewInstance.getSettings(), darkMode);
                        Log.d("BrowserWebView", "Algorithm darkening set to: " + darkMode);
                    } catch (Exception e) {
                        Log.e("BrowserWebView", "Failed to set algorithm darkening", e);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs after the private-mode settings above, so WebViewConfig decides the final
        // value of any setting both touch.
        WebViewConfig.apply(webViewInstance, privateMode);
        // Clients are replaced on every call, so a pooled or passed-in view reports its events to
        // this tab's TabState and callbacks.
        webViewInstance.setWebViewClient(new TabWebViewClient(
                tabState, darkMode, onPageFinished, upgradeHttp, ignoreSslErrors));

        webViewInstance.setWebChromeClient(new TabChromeClient(tabState, darkMode, context));

        // A pooled or newly created view always loads the URL. A passed-in view loads only when
        // its current URL differs, so a matching URL keeps the page as it is.
        if (webView == null || !Intrinsics.areEqual(webViewInstance.getUrl(), url)) {
            webViewInstance.loadUrl(url);
        }
        // The view is published before onCreated runs, so the callback sees the tab with its
        // WebView already set.
        webViewState.setValue(webViewInstance);

        if (onCreated != null) {
            onCreated.invoke(tabState);
        }

        return webViewInstance;
    }
}
