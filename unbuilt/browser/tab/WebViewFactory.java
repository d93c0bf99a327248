package browser.tab;

import M3.E_2;

import S.W_2;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.webkit.WebViewFeature;

import compat.DarkModeCompat;

import config.WebViewConfig;

import kotlin.jvm.internal.Intrinsics;

import l0.l_2;

import script.DocumentStartScript;

import webview.WebViewPool;

public final class WebViewFactory implements Y3.c_2 {
    public final WebView webView;
    public final boolean darkMode;
    public final String url;
    public final W_2 webViewState;
    public final Y3.c_2 onCreated;
    public final TabState tabState;
    public final W_2 upgradeHttp;
    public final W_2 ignoreSslErrors;

    public final Y3.c_2 onPageFinished;
    public final long backgroundColor;
    public final boolean privateMode;

    public WebViewFactory(
            WebView webView,
            long backgroundColor,
            boolean privateMode,
            boolean darkMode,
            String url,
            W_2 webViewState,
            Y3.c_2 onCreated,
            TabState tabState,
            Y3.c_2 onPageFinished,
            W_2 upgradeHttp,
            W_2 ignoreSslErrors) {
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
            WebView pooled = (WebView) pool.idleViews.poll();
            webViewInstance = pooled == null ? pool.create() : pooled;
        } else {
            webViewInstance = webView;
        }
        webViewInstance.setBackgroundColor(l_2.y(backgroundColor));
        if (WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            f2.b_2.a(webViewInstance, DocumentStartScript.source(), E_2.U("*"));
        }
        if (privateMode) {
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
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DarkModeCompat.prepare(webViewInstance);
                f2.a_2.c(webViewInstance.getSettings(), darkMode ? 2 : 0);
            } else {
                if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                    try {
                        f2.a_2.b(webViewInstance.getSettings());
                        Log.d("BrowserWebView", "Algorithm darkening set to: " + darkMode);
                    } catch (Exception e) {
                        Log.e("BrowserWebView", "Failed to set algorithm darkening", e);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebViewConfig.apply(webViewInstance, privateMode);
        webViewInstance.setWebViewClient(new TabWebViewClient(
                tabState, darkMode, onPageFinished, upgradeHttp, ignoreSslErrors));

        webViewInstance.setWebChromeClient(new TabChromeClient(tabState, darkMode, context));

        if (webView == null || !Intrinsics.areEqual(webViewInstance.getUrl(), url)) {
            webViewInstance.loadUrl(url);
        }
        webViewState.setValue(webViewInstance);

        if (onCreated != null) {
            onCreated.invoke(tabState);
        }

        return webViewInstance;
    }
}
