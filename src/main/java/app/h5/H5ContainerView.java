/*
 * A FrameLayout screen, built in code, that shows a toolbar with a back arrow and title above a
 * full-size WebView. The constructor builds a root frame holding the toolbar and a content frame
 * pushed down by the toolbar's height. bind must be called to show a page: it stores the theme
 * flag, back action and bridge callback, then setupWebView replaces any previous WebView, attaches
 * a JsBridge when a callback is set, and loads the URL. PageLoadClient writes canGoBack and
 * toggles the bridge on each page, and BackClickListener reads canGoBack.
 */
package app.h5;


import android.view.Gravity;
import app.browser3.BridgeCallback;
import app.browser3.ThunkAction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.ak.browser.R;
import com.ak.browser.ui.common.H5ContainerActivity;

public final class H5ContainerView extends FrameLayout {
    /**
     * Read by setupWebView; when null, no JsBridge is attached to the page.
     */
    public BridgeCallback jsCallback;
    public ThunkAction onBack;
    public final FrameLayout toolbar;
    public final TextView titleView;
    /**
     * Starts false, so everything the constructor paints uses the light colors until bind repaints
     * with the chosen mode.
     */
    public boolean darkMode;
    public boolean canGoBack;
    public WebView webView;
    /**
     * Package-visible so PageLoadClient can enable or disable it on each page start; null when no
     * callback was bound.
     */
    JsBridge jsBridge;
    /**
     * URL last passed to setupWebView; its origin is the only one for which the bridge stays
     * enabled.
     */
    String bridgeUrl;

    public H5ContainerView(H5ContainerActivity activity) {
        super(activity, null, 0);
        FrameLayout containerLayout = new FrameLayout(getContext());
        containerLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        containerLayout.setBackgroundColor(getThemeBackgroundColor());
        containerLayout.setFitsSystemWindows(true);
        FrameLayout toolbarLayout = new FrameLayout(getContext());
        toolbarLayout.setBackgroundColor(getThemePrimaryColor());
        toolbarLayout.setElevation(4.0f);
        ImageView backButton = new ImageView(getContext());
        backButton.setImageResource(R.drawable.ic_back_arrow);
        backButton.setOnClickListener(new BackClickListener(this));
        // Sizes in dp are multiplied by display density to get pixels, e.g. 26dp at density 2.0
        // gives a 52px square.
        int backSizePx = (int) (26 * backButton.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams(backSizePx, backSizePx);
        backParams.gravity = Gravity.CENTER_VERTICAL;
        backParams.leftMargin = (int) (15 * backButton.getResources().getDisplayMetrics().density);
        backButton.setLayoutParams(backParams);
        TextView titleTextView = new TextView(getContext());
        titleTextView.setTextSize(18.0f);
        titleTextView.setTextColor(getThemeTextColor());
        titleTextView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(-1, -1);
        // These margins are raw pixels, not scaled by density like the other sizes here.
        titleParams.leftMargin = 56;
        titleParams.rightMargin = 56;
        titleTextView.setLayoutParams(titleParams);
        toolbarLayout.addView(backButton);
        toolbarLayout.addView(titleTextView);
        this.titleView = titleTextView;
        this.toolbar = toolbarLayout;
        containerLayout.addView(toolbarLayout, new FrameLayout.LayoutParams(-1, (int) (56 * getResources().getDisplayMetrics().density)));
        FrameLayout contentLayout = new FrameLayout(getContext());
        ViewGroup.MarginLayoutParams contentParams = new FrameLayout.LayoutParams(-1, -1);
        // The top margin equals the toolbar's 56dp height, so the content frame starts right under
        // the toolbar instead of behind it.
        contentParams.setMargins(0, (int) (56 * contentLayout.getResources().getDisplayMetrics().density), 0, 0);
        contentLayout.setLayoutParams(contentParams);
        containerLayout.addView(contentLayout);
        addView(containerLayout);
    }

    /**
     * Walks ContextWrapper base contexts until an Activity is found; returns null if the chain
     * ends on a context that is neither.
     */
    private final Activity getActivity() {
        Context current = getContext();
        while (!(current instanceof Activity) && (current instanceof ContextWrapper)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            return (Activity) current;
        }
        return null;
    }

    private final int getThemeBackgroundColor() {
        if (darkMode) {
            return Color.parseColor("#111111");
        }
        return Color.parseColor("#FFFFFF");
    }

    private final int getThemePrimaryColor() {
        if (darkMode) {
            return Color.parseColor("#111111");
        }
        return Color.parseColor("#FFFFFF");
    }

    private final int getThemeTextColor() {
        if (darkMode) {
            return Color.parseColor("#E6E6E6");
        }
        return Color.parseColor("#333333");
    }

    /**
     * Order matters: the old WebView is detached and destroyed first, then the new one is
     * configured, wired to the bridge and clients, added to the content frame, and only then
     * loaded.
     */
    private final void setupWebView(String url) {
        WebView oldWv = this.webView;
        if (oldWv != null) {
            if (oldWv.getParent() instanceof ViewGroup) {
                ((ViewGroup) oldWv.getParent()).removeView(oldWv);
            }
            oldWv.destroy();
        }
        WebView wv = new WebView(getContext());
        wv.setBackgroundColor(getThemeBackgroundColor());
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setSupportMultipleWindows(false);
        // this.webView is not yet the new view at this point; bind calls applyDarkMode again once
        // the new view is in place.
        applyDarkMode();
        BridgeCallback cb = this.jsCallback;
        this.bridgeUrl = url;
        this.jsBridge = null;
        if (cb != null) {
            JsBridge bridge = new JsBridge(cb);
            this.jsBridge = bridge;
            // Pages reach the bridge as window.AndroidBridge; PageLoadClient turns it off whenever
            // a loaded page's origin differs from bridgeUrl's.
            wv.addJavascriptInterface(bridge, "AndroidBridge");
        }
        wv.setWebViewClient(new PageLoadClient(1, this));
        WebChromeClient chromeClient = new EmptyChromeClient();
        wv.setWebChromeClient(chromeClient);
        wv.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.webView = wv;
        // The web view goes into the content frame below the toolbar
        View root = getChildAt(0);
        FrameLayout contentLayout = (FrameLayout) ((root instanceof FrameLayout) ? root : null);
        // Child 0 of the root frame is the toolbar and child 1 the content frame, following the
        // order they were added in the constructor.
        View content = contentLayout != null ? contentLayout.getChildAt(1) : null;
        FrameLayout container = (FrameLayout) ((content instanceof FrameLayout) ? content : null);
        if (container != null) {
            container.addView(this.webView);
        }
        WebView wvRef = this.webView;
        if (wvRef != null) {
            wvRef.loadUrl(url);
        }
    }

    /**
     * Does nothing while no WebView exists; any exception from the settings calls is printed and
     * swallowed.
     */
    public final void applyDarkMode() {
        WebView wv = this.webView;
        if (wv != null) {
            try {
                int version = Build.VERSION.SDK_INT;
                // FORCE_DARK is set only on API 29 to 32; 2 is WebSettingsCompat.FORCE_DARK_ON and
                // 0 is FORCE_DARK_OFF.
                if (version < 33 && version >= 29 && WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                    WebSettingsCompat.setForceDark(wv.getSettings(), this.darkMode ? 2 : 0);
                }
                // Algorithmic darkening is allowed whenever the feature is supported, whatever
                // darkMode is.
                if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(wv.getSettings(), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the theme flag before setupWebView so the new WebView gets the right background, then
     * repaints the container, root frame, toolbar and title colors.
     */
    public final void bind(String url, String title, boolean darkMode, ThunkAction onBack, BridgeCallback callback) {
        // Computed before the field is overwritten; e.g. going from false to true sends
        // window.toggleDarkMode(true) to the page just after its load starts.
        boolean modeChanged = this.darkMode != darkMode;
        this.darkMode = darkMode;
        this.onBack = onBack;
        this.jsCallback = callback;
        TextView tv = this.titleView;
        if (tv != null) {
            tv.setText(title);
        }
        setupWebView(url);
        this.darkMode = darkMode;
        setBackgroundColor(getThemeBackgroundColor());
        View rootFrame = getChildAt(0);
        if (rootFrame != null) {
            rootFrame.setBackgroundColor(getThemeBackgroundColor());
        }
        WebView wv = this.webView;
        if (wv != null) {
            wv.setBackgroundColor(getThemeBackgroundColor());
        }
        applyDarkMode();
        if (modeChanged) {
            WebView wv2 = this.webView;
            if (wv2 != null) {
                StringBuilder raw = new StringBuilder();
                raw.append("if (typeof window.toggleDarkMode === 'function') { window.toggleDarkMode(");
                raw.append(darkMode);
                raw.append("); }");
                wv2.evaluateJavascript(raw.toString(), null);
            }
        }
        this.toolbar.setBackgroundColor(getThemePrimaryColor());
        TextView innerTitle = this.titleView;
        if (innerTitle != null) {
            innerTitle.setTextColor(getThemeTextColor());
        }
    }

    public final WebView getWebView() {
        return this.webView;
    }
}
