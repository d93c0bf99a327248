/*
 * Small no-argument callbacks over two MutableStates, state and target, chosen by id. They can
 * open a panel, run and clear a pending action, copy a WebView title, toggle a mode that resets a
 * set, or set a flag while another is off.
 */
package app.browser3;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.Pair;
import browser.tab.TabState;
import kotlin.collections.SetsKt;

public final class TabStateAction implements Function0 {
    public final int id;
    public final MutableState state;
    public final MutableState target;

    public TabStateAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.id = i;
        this.state = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Id 0 clears state and sets target to true; BrowserScreen uses it with $title and
                // $showPanel.
                this.state.setValue(false);
                this.target.setValue(true);
                return Unit.INSTANCE;
            case 1:
                // Id 1 clears state, then runs the first part of the pending Pair if there is one.
                // Target is reset to null whether or not anything ran.
                this.state.setValue(false);
                Pair pendingAction = (Pair) this.target.getValue();
                if (pendingAction != null) {
                    Function0 action = (Function0) pendingAction.getFirst();
                    if (action != null) {
                        action.invoke();
                    }
                }
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 2:
                TabState currentTabState = (TabState) this.state.getValue();
                String title = null;
                if (currentTabState != null) {
                    WebView webView = (WebView) currentTabState.webViewState.getValue();
                    if (webView != null) {
                        title = webView.getTitle();
                    }
                }
                // A null or empty title leaves target unchanged, so the previous title stays.
                if (title != null && title.length() != 0) {
                    this.target.setValue(title);
                }
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(!((Boolean) this.state.getValue()));
                // Turning the flag off also resets target to the empty set. Turning it on leaves
                // target as it is.
                if (!((Boolean) this.state.getValue())) {
                    this.target.setValue(SetsKt.emptySet());
                }
                return Unit.INSTANCE;
            default:
                // In the default case, target becomes true only while state is false; otherwise
                // nothing changes.
                if (!((Boolean) this.state.getValue())) {
                    this.target.setValue(true);
                }
                return Unit.INSTANCE;
        }
    }
}
