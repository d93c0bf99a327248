package app.browser2;

import app.browser3.WebsiteSecurityInfo;
import app.browser.ui.BrowserUiHelpers;
import app.ui.browser.BrowserComposables;
import app.theme.HomeColors;
import app.browser.util.BrowserUtilsKt;

import java.util.List;
import java.util.Set;

public final class ScaffoldRenderer implements Y3.e_2 {
    public final boolean enabled;

    public final Object state;
    public final Object onFirst;
    public final Object onSecond;
    public final Object data;
    public final HomeColors modifier;

    public final int mode;

    /**
     * flags is ignored. mode fixes the casts in invoke: in mode 0 all four callbacks are Y3.a_2,
     * and in mode 1 onFirst is a List, onSecond a Set, state a Y3.c_2 and data a Y3.e_2. A wrong
     * type throws only when invoke runs.
     */
    public ScaffoldRenderer(boolean enabled, Object onFirst, Object onSecond, L3.c_2 state, L3.c_2 data, HomeColors modifier, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.state = state;
        this.data = data;
        this.modifier = modifier;
    }

    /**
     * Fixes mode 2, where state is the security info and data is the modifier passed last to
     * AnimatedPanel.
     */
    public ScaffoldRenderer(boolean enabled, WebsiteSecurityInfo state, HomeColors modifier, Y3.a_2 onFirst, Y3.a_2 onSecond, e0.m_2 data, int flags) {
        this.mode = 2;
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                S.o_2 it = (S.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // The changed flags are the constants 1 and 27649, whatever value is passed in or
                // stored in flags.
                int iUpdateChangedFlags = S.b_2.y(1);
                BrowserComposables.BookmarkMenuDialog(enabled, (Y3.a_2) onFirst, (Y3.a_2) onSecond, (Y3.a_2) state, (Y3.a_2) data, modifier, it, iUpdateChangedFlags);
                return L3.n_2.a;
            case 1:
                S.o_2 it2 = (S.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int iUpdateChangedFlags2 = S.b_2.y(1);
                BrowserUtilsKt.BookmarkHistoryList(enabled, (List) onFirst, (Set) onSecond, (Y3.c_2) state, (Y3.e_2) data, modifier, it2, iUpdateChangedFlags2);
                return L3.n_2.a;
            default:
                S.o_2 it3 = (S.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int iUpdateChangedFlags3 = S.b_2.y(27649);
                BrowserUiHelpers.AnimatedPanel(enabled, (WebsiteSecurityInfo) state, modifier, (Y3.a_2) onFirst, (Y3.a_2) onSecond, (e0.m_2) data, it3, iUpdateChangedFlags3);
                return L3.n_2.a;
        }
    }
}
