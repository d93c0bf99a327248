/*
 * Relays WebView progress and title changes to the listener lists held in a shared TabState. It
 * also stores received site icons in the IconCache, keyed by the page URL and shrunk to at most 64
 * pixels per side. After each progress and title update it posts a DarkModeTask to the WebView,
 * but only below API 29 or at API 33 and above. WebViewFactory and WebViewUpdater use setForceDark
 * in the range between, which is why it is skipped there.
 */
package browser.tab;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import webview.DarkModeTask;
import app.icons.IconCache;

import kotlin.jvm.functions.Function1;

public final class TabChromeClient extends WebChromeClient {
    public final TabState tabState;
    public final boolean darkMode;
    public final Context context;

    public TabChromeClient(TabState tabState, boolean darkMode, Context context) {
        this.tabState = tabState;
        this.darkMode = darkMode;
        this.context = context;
    }

    /** @noinspection NullableProblems*/
    @Override
    public final void onProgressChanged(WebView webview, int i) {
        super.onProgressChanged(webview, i);
        // Each progress listener receives the new progress value, boxed, in list order.
        Iterator<Function1> it = tabState.progressListeners.iterator();
        while (it.hasNext()) {
            it.next().invoke(i);
        }
        // API 29 through 32 is skipped because the force-dark setting covers it. A failed post is
        // only printed, so the callback never throws.
        if (webview != null &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
            try {
                webview.post(new DarkModeTask(darkMode, webview));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** @noinspection NullableProblems*/
    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
        // Nothing is cached unless there is both a bitmap and a non-null current URL, which is why
        // the following non-null check holds.
        if (bitmap != null && (webView != null ? webView.getUrl() : null) != null) {
            IconCache iconCache = IconCache.Companion.getInstance(context);
            String url2 = webView.getUrl();
            Intrinsics.checkNotNull(url2);
            ConcurrentHashMap<String, Bitmap> bitmap2 = iconCache.icons;

            try {
                // Once the map holds 10 or more entries it is trimmed before the new icon goes in;
                // what trim removes is left to IconCache.
                if (bitmap2.size() >= 10) {
                    iconCache.trim();
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Icons larger than 64px are scaled down to fit.
                if (width > 64 || height > 64) {
                    // The factor keeps the aspect ratio: a 128x96 icon gives 64/128 = 0.5 and is
                    // stored as 64x48.
                    float max = 64.0f / ((float) Math.max(width, height));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * max), (int) (height * max), true);
                    Intrinsics.checkNotNull(bitmap);
                }
                // A new icon for the same URL replaces the earlier one.
                bitmap2.put(url2, bitmap);
                Log.d("IconCacheManager", "Cached icon for URL: " + url2 + ", size: " + bitmap2.size());
            } catch (Exception e) {
                Log.e("IconCacheManager", "Failed to cache icon for " + url2, e);
            }
        }
    }

    /** @noinspection NullableProblems*/
    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        // A null title skips the listeners, but the dark-mode task below is still posted.
        if (str != null) {
            Iterator<Function1> it = tabState.titleListeners.iterator();
            while (it.hasNext()) {
                it.next().invoke(str);
            }
        }
        if (webView != null &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
            try {
                webView.post(new DarkModeTask(darkMode, webView));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
