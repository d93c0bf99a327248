/*
 * WebViewClient shared by two screens and chosen by kind: kind 0 writes whether the view can go
 * back into a compose MutableState, while kind 1 drives an H5ContainerView. For the container it
 * gates the JsBridge by origin when each page starts, records canGoBack when each page finishes,
 * and on both events asks the page to switch to dark mode when the container is in dark mode. URL
 * loading is never overridden.
 */
package app.h5;

import androidx.compose.runtime.MutableState;


import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

// kind 0 reports the back-navigation state to a compose state, kind 1 to an H5ContainerView
public final class PageLoadClient extends WebViewClient {
    public final int kind;
    public final Object target;

    public PageLoadClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (kind) {
            case 1: {
                super.onPageStarted(view, url, favicon);
                H5ContainerView container = (H5ContainerView) target;
                JsBridge bridge = container.jsBridge;
                if (bridge != null) {
                    String origin = originOf(url);
                    // The bridge stays on only if the new page's origin equals that of bridgeUrl;
                    // a URL without scheme or host gives null and turns it off.
                    bridge.enabled = origin != null && origin.equals(originOf(container.bridgeUrl));
                }
                if (container.darkMode && view != null) {
                    view.evaluateJavascript("if (typeof window.toggleDarkMode === 'function') { window.toggleDarkMode(true); }", null);
                }
                return;
            }
            default: {
                super.onPageStarted(view, url, favicon);
                return;
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 0: {
                super.onPageFinished(view, url);
                Boolean canGoBack = view != null ? Boolean.valueOf(view.canGoBack()) : false;
                ((MutableState) target).setValue(canGoBack);
                return;
            }
            default: {
                super.onPageFinished(view, url);
                boolean localCanGoBack = view != null ? view.canGoBack() : false;
                H5ContainerView container = (H5ContainerView) target;
                container.canGoBack = localCanGoBack;
                if (container.darkMode && view != null) {
                    view.evaluateJavascript("if (typeof window.toggleDarkMode === 'function') { window.toggleDarkMode(true); }", null);
                }
                return;
            }
        }
    }

    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return null;
        }
        return scheme.toLowerCase(Locale.ROOT) + "://" + host.toLowerCase(Locale.ROOT) + ":" + uri.getPort();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String it) {
        switch (kind) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }
}
