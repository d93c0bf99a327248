package app.bookmarks2;

import app.ui.browser.BrowserComposables;
import app.browser.ui.BrowserUiHelpers;
import app.ui.compose.ComposeHelpers;

/**
 * Holds the arguments for one composable call and renders it once the composer arrives. The
 * constructor used fixes kind, so the types of first, second and third change with kind.
 */
public final class DeferredActionInvoker implements Y3.e_2 {
    public final Y3.a_2 callback;
    public final Object first;

    // Selects which composable is rendered.
    public final int kind;
    public final Object second;
    public final Object third;
    public final int useFilledStar;

    public DeferredActionInvoker(BookmarkType bookmarkType, Y3.a_2 action, Y3.e_2 primary, Y3.e_2 secondary, int i) {
        this.kind = 0;
        this.first = bookmarkType;
        this.callback = action;
        this.second = primary;
        this.third = secondary;
        // useFilledStar carries the constructor's last int. For kind 2 that is flags.
        this.useFilledStar = i;
    }

    public DeferredActionInvoker(String text, String secondText, Y3.a_2 action, e0.p_2 modifier, int i) {
        this.kind = 1;
        this.first = text;
        this.second = secondText;
        this.callback = action;
        this.third = modifier;
        this.useFilledStar = i;
    }

    public DeferredActionInvoker(e0.p_2 modifier, String str, Y3.a_2 action, Y3.c_2 listener, int i, int flags) {
        this.kind = 2;
        this.first = modifier;
        this.second = str;
        this.callback = action;
        this.third = listener;
        this.useFilledStar = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) p1;
                ((Number) p2).intValue();
                Object trailing = this.third;
                // The lowest bit is forced on before the value is passed, so 4 becomes 5.
                BrowserComposables.BookmarkHistoryContent((BookmarkType) this.first, this.callback, (Y3.e_2) this.second, (Y3.e_2) trailing, composer, S.b_2.y(this.useFilledStar | 1));
                return L3.n_2.a;
            case 1:
                S.o_2 composer2 = (S.o_2) p1;
                ((Number) p2).intValue();
                BrowserUiHelpers.BrowserTopBar((String) this.first, (String) this.second, this.callback, (e0.p_2) this.third, composer2, S.b_2.y(this.useFilledStar | 1));
                return L3.n_2.a;
            default:
                S.o_2 composer3 = (S.o_2) p1;
                ((Number) p2).intValue();
                Object listener = this.third;
                // Kind 2 passes a constant 1 and hands the stored value through unchanged as a
                // separate argument.
                ComposeHelpers.SearchBar((e0.p_2) this.first, (String) this.second, this.callback, (Y3.c_2) listener, composer3, S.b_2.y(1), this.useFilledStar);
                return L3.n_2.a;
        }
    }
}
