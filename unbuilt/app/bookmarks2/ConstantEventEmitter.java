package app.bookmarks2;

import app.browser3.BrowsingMode;
import menu.MenuAction;

/**
 * Adapts a one-argument sink to a no-argument callback by supplying a fixed value chosen by kind.
 * The sink must accept that value's type.
 */
public final class ConstantEventEmitter implements Y3.a_2 {
    public final Y3.c_2 sink;

    // Selects which constant is passed to the sink.
    public final int kind;

    public ConstantEventEmitter(Y3.c_2 function1, int i) {
        this.kind = i;
        this.sink = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Y3.c_2) this.sink).invoke(BookmarkType.BOOKMARK);
                return L3.n_2.a;
            case 1:
                ((Y3.c_2) this.sink).invoke(BookmarkType.HISTORY);
                return L3.n_2.a;
            case 2:
                ((Y3.c_2) this.sink).invoke(Boolean.FALSE);
                return L3.n_2.a;
            case 3:
                ((Y3.c_2) this.sink).invoke(Boolean.TRUE);
                return L3.n_2.a;
            case 4:
                ((Y3.c_2) this.sink).invoke(BrowsingMode.NORMAL);
                return L3.n_2.a;
            case 5:
                ((Y3.c_2) this.sink).invoke(BrowsingMode.TRACELESS);
                return L3.n_2.a;
            case 6:
                ((Y3.c_2) this.sink).invoke("");
                return L3.n_2.a;
            case 7:
                ((Y3.c_2) this.sink).invoke(MenuAction.DISMISS);
                return L3.n_2.a;
            case 8:
                ((Y3.c_2) this.sink).invoke(MenuAction.SHARE);
                return L3.n_2.a;
            // Kind 9 sends the same DISMISS as kind 7.
            case 9:
                ((Y3.c_2) this.sink).invoke(MenuAction.DISMISS);
                return L3.n_2.a;
            // Kind 10 and any unmatched kind send EXIT.
            default:
                ((Y3.c_2) this.sink).invoke(MenuAction.EXIT);
                return L3.n_2.a;
        }
    }
}
