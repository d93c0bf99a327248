package app.settings;

import app.browser.ui2.BrowserUiUtils2;
import app.ui.compose.ComposeHelpers;

import java.util.List;

/**
 * Two bodies, chosen by kind. Kind 0 renders label and items as a section, and any other kind
 * renders them as a history list. startState is never stored.
 */
public final class ConfirmDialogAction implements Y3.e_2 {
    public final int kind;
    public final String label;
    public final List items;

    public ConfirmDialogAction(String countContent, List nextContent, int startState, int kind) {
        this.kind = kind;
        this.label = countContent;
        this.items = nextContent;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) composerObj;
                ((Integer) changedObj).intValue();
                // changedObj must still be an Integer or the cast throws. The flags passed on are
                // fixed and do not depend on it.
                int flags = S.b_2.y(7);
                BrowserUiUtils2.SectionWithItems(this.label, this.items, composer, flags);
                return L3.n_2.a;
            default:
                S.o_2 composer2 = (S.o_2) composerObj;
                ((Integer) changedObj).intValue();
                int flags2 = S.b_2.y(7);
                ComposeHelpers.HistoryList(this.label, this.items, composer2, flags2);
                return L3.n_2.a;
        }
    }
}
