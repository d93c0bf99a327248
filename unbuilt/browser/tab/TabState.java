package browser.tab;

import S.W_2;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TabState {
    public final W_2 webViewState;
    public final ArrayList pageFinishedListeners;
    public final ArrayList progressListeners;
    public final ArrayList titleListeners;

    public TabState(W_2 webViewState) {
        Intrinsics.checkNotNullParameter(webViewState, "webViewState");
        this.webViewState = webViewState;
        this.pageFinishedListeners = new ArrayList();
        this.progressListeners = new ArrayList();
        this.titleListeners = new ArrayList();
    }

    public final String currentUrl() {
        WebView value = (WebView) webViewState.getValue();
        if (value != null) {
            return value.getUrl();
        }
        return null;
    }

    public final void notifyPageFinished() {
        Iterator it = this.pageFinishedListeners.iterator();
        while (it.hasNext()) {
            ((Y3.a_2) it.next()).invoke();
        }
    }
}
