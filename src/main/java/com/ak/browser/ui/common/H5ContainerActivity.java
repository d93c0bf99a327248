/*
 * Shows the page from the "extra_url" extra in an H5ContainerView. onCreate reads the dark-mode
 * flag with a blocking call to style the system bars, finishes on an empty URL, applies the stored
 * night mode, then builds the container and binds URL, title, dark flag and two callbacks. Back
 * presses walk the WebView history first, and onDestroy detaches and destroys the WebView.
 */
package com.ak.browser.ui.common;

import app.browser3.BridgeCallback;
import app.browser3.ThunkAction;

import app.h5.H5ContainerView;

import app.theme.DarkModeReader;
import app.theme.ThemeModeReader;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * H5 内嵌 WebView 容器。
 *
 * 加载 intent 传入的 URL，支持后退与标题显示。
 */
public final class H5ContainerActivity extends AppCompatActivity {
    public static final int RESERVED;

    /**
     * Assigned in onCreate only after a non-empty URL is found, so it stays null when the activity
     * finishes early.
     */
    public H5ContainerView h5Container;

    static {
        RESERVED = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean ak;
        try {
            DarkModeReader reader = new DarkModeReader(2, null);
            // runBlocking holds the calling thread until the reader returns; any exception falls
            // back to light bars.
            ak = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, reader);
        } catch (Exception e) { ak = false; }
        SystemBarStyle config;
        if (ak) {
            int c = Color.parseColor("#121212");
            config = SystemBarStyle.Companion.dark(c);
        } else {
            int bg = Color.parseColor("#FFFFFF");
            int bar = Color.parseColor("#000000");
            // Light style: white scrim, with black as the dark scrim.
            config = SystemBarStyle.Companion.light(bg, bar);
        }
        EdgeToEdge.enable(this, config);
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra("extra_url");
        // Turning null into "" lets the single length check below cover both a missing and an
        // empty URL.
        if (url == null) url = "";
        String title = getIntent().getStringExtra("extra_title");
        if (title == null) title = "网页";
        final String final_url = url;
        if (final_url.length() == 0) {
            finish();
            return;
        }
        ThemeModeReader themeReader = new ThemeModeReader(2, null);
        int stored;
        try {
            // Only InterruptedException is caught here, unlike the dark-mode reads, so other
            // failures from the reader propagate.
            stored = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, themeReader)).intValue();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // 应用保存的夜间模式，并通知所有活动的 delegate
        if (stored != -1 && stored != 0 && stored != 1 && stored != 2 && stored != 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (AppCompatDelegate.getDefaultNightMode() != stored) {
            AppCompatDelegate.setDefaultNightMode(stored);
        }

        h5Container = new H5ContainerView(this);
        setContentView(h5Container);

        boolean is_dark = false;
        try {
            DarkModeReader reader = new DarkModeReader(2, null);
            // Read again after the night mode is applied; on failure the container gets false.
            is_dark = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, reader);
        } catch (Exception e) { /* use default */ }

        h5Container.bind(final_url, title, is_dark,
            new ThunkAction(3, this),
            new BridgeCallback(1, this));
    }


    @Override
    public final void onBackPressed() {
        WebView wv = h5Container.getWebView();
        // Goes back inside the page history while possible; only with no history left does the
        // activity handle back.
        if (wv != null && wv.canGoBack()) {
            wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the WebView from its parent before destroy, then nulling the field, leaves no
        // reference to a destroyed view.
        if (h5Container != null) {
            WebView webView = h5Container.webView;
            if (webView != null) {
                h5Container.removeView(webView);
                webView.destroy();
                h5Container.webView = null;
            }
        }
    }
}
