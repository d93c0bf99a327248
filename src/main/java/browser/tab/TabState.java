/*
 * Holds the state that carries a tab's current WebView, plus three listener lists that the WebView
 * clients call into. Page-finished listeners take no argument, progress listeners get an integer
 * and title listeners get the title string. The lists are plain ArrayLists and must not be changed
 * while they are being iterated.
 */
package browser.tab;

import androidx.compose.runtime.MutableState;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TabState {
    public final MutableState webViewState;
    public final ArrayList pageFinishedListeners;
    public final ArrayList progressListeners;
    public final ArrayList titleListeners;

    public TabState(MutableState webViewState) {
        Intrinsics.checkNotNullParameter(webViewState, "webViewState");
        this.webViewState = webViewState;
        this.pageFinishedListeners = new ArrayList();
        this.progressListeners = new ArrayList();
        this.titleListeners = new ArrayList();
    }

    /**
     * Returns null while no WebView is stored; otherwise it returns whatever that WebView reports
     * as its URL.
     */
    public final String currentUrl() {
        WebView value = (WebView) webViewState.getValue();
        if (value != null) {
            return value.getUrl();
        }
        return null;
    }

    /**
     * Each entry is cast to Function0 and invoked with no argument, in insertion order. An entry
     * of another type throws ClassCastException.
     */
    public final void notifyPageFinished() {
        Iterator it = this.pageFinishedListeners.iterator();
        while (it.hasNext()) {
            ((Function0) it.next()).invoke();
        }
    }
}
