/*
 * Object exposed to page script; both JavascriptInterface methods forward their two strings to the
 * same BridgeCallback, but only while enabled is true.
 */
package app.h5;

import app.browser3.BridgeCallback;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
    public final BridgeCallback callback;

    /**
     * Written by PageLoadClient on each page start and read by the interface methods, which
     * WebView calls on a different thread, hence volatile.
     */
    volatile boolean enabled = true;

    public JsBridge(BridgeCallback onCallback) {
        Intrinsics.checkNotNullParameter(onCallback, "onCallback");
        this.callback = onCallback;
    }

    @JavascriptInterface
    public final void callAndroid(String method, String data) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(data, "data");
        if (!this.enabled) {
            return;
        }
        this.callback.invoke(method, data);
    }

    @JavascriptInterface
    public final void callback(String action, String params) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(params, "params");
        if (!this.enabled) {
            return;
        }
        this.callback.invoke(action, params);
    }
}
