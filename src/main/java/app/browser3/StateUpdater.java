/*
 * Collects small no-argument callbacks that act on one captured MutableState, with id choosing the
 * action. Most ids set a fixed value: false, true or null. Others toggle a Boolean, clear it only
 * if it is set, return the current String, or reload the WebView of the stored TabState.
 */
package app.browser3;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import browser.tab.TabState;

public final class StateUpdater implements Function0 {
    /**
     * Ids 0 to 25 each have a case; any other id sets the state to null, just like id 25.
     */
    public final int id;
    public final MutableState state;

    public StateUpdater(int i, MutableState mutableState) {
        this.id = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 7:
                // Id 7 is the only case that returns the state's value instead of Unit, cast to
                // String.
                return (String) this.state.getValue();
            case 8:
                // Id 8 expects the state to hold a TabState. A missing tab or WebView makes it a
                // no-op.
                TabState currentTabState = (TabState) this.state.getValue();
                if (currentTabState != null) {
                    WebView webView = (WebView) currentTabState.webViewState.getValue();
                    if (webView != null) {
                        webView.reload();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Ids 9 and 15 flip the Boolean held in the state.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            case 10:
                // Id 10 writes only when the flag is true, so a state that is already false is not
                // written again.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    this.state.setValue(false);
                }
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
