/*
 * Handles navigation events for a tab's WebView. When a page finishes it calls an optional URL
 * callback and then the TabState page-finished listeners. On page start and page finish it posts a
 * DarkModeTask in the same API range as TabChromeClient. Both MutableStates are read at the moment
 * of each event, so changing them affects later pages without a new client.
 */
package browser.tab;

import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import webview.DarkModeTask;

public final class TabWebViewClient extends WebViewClient {
    public final TabState tabState;
    public final boolean darkMode;
    public final Function1 onPageFinished;
    public final MutableState upgradeHttp;
    public final MutableState ignoreSslErrors;

    public TabWebViewClient(TabState tabState, boolean darkMode, Function1 onPageFinished, MutableState upgradeHttp, MutableState ignoreSslErrors) {
        this.tabState = tabState;
        this.darkMode = darkMode;
        this.onPageFinished = onPageFinished;
        this.upgradeHttp = upgradeHttp;
        this.ignoreSslErrors = ignoreSslErrors;
    }

    /** @noinspection NullableProblems*/
    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The URL callback runs before the TabState listeners and only for a non-null URL; the
        // listeners run even when the URL is null.
        if (str != null && onPageFinished != null) {
            onPageFinished.invoke(str);
        }
        tabState.notifyPageFinished();

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) &&
                webView != null) {
            try {
                webView.post(new DarkModeTask(darkMode, webView));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** @noinspection NullableProblems*/
    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) &&
                webView != null) {
            try {
                webView.post(new DarkModeTask(darkMode, webView));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** @noinspection NullableProblems*/
    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        // Only the failing URL and its description are logged; the error code is not used.
        Log.e("WebView", "Error loading " + str2 + ": " + str);
    }

    /** @noinspection NullableProblems*/

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Null arguments throw here, before the setting is read.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "sslError");

        // The state must hold a non-null Boolean, because unboxing null throws. Proceeding lets
        // the page load despite the certificate error, and cancelling blocks it.
        if ((Boolean)ignoreSslErrors.getValue()) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }

    /** @noinspection NullableProblems */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (str != null && webView != null) {
            // Any URL not starting with http, which also covers https, is consumed by returning
            // true. That includes schemes matching none of the cases below, for which nothing is
            // opened.
            if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
                // Phone, mail and SMS links go to another app through an ACTION_VIEW intent.
                // Failures such as having no matching app are swallowed.
                if (StringsKt.startsWith(str, "tel:", false) ||
                        StringsKt.startsWith(str, "mailto:", false) ||
                        StringsKt.startsWith(str, "sms:", false)) {
                    // The WebView is built on the application context (WebViewPool), so the app opens
                    // in a new task.
                    try {
                        webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                    }
                } else if (StringsKt.startsWith(str, "intent:", false) || StringsKt.startsWith(str, "weixin://", false)) {
                    try {
                        Intent intent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        webView.getContext().startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                return true;
            } else if (StringsKt.startsWith(str, "http://", false) && (Boolean) upgradeHttp.getValue()) {
                webView.loadUrl("https://" + str.substring("http://".length()));
                return true;
            }
        }
        // Returning false lets the WebView load the URL itself. This covers https, http when
        // upgrading is off, and any call with a null URL or view.
        return false;
    }
}
