/*
 * Turns a one-argument sink into a no-argument callback that always passes the same constant,
 * chosen by kind: a bookmark tab, a boolean, a browsing mode, an empty string or a menu action. A
 * caller that has no data of its own can use it to report a fixed value to code that takes one
 * argument.
 */
package app.bookmarks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.browser3.BrowsingMode;
import app.bookmark.edit.MenuAction;

public final class ConstantEventEmitter implements Function0 {
    /**
     * Receives the constant. Its return value is ignored, and invoke always returns Unit.
     */
    public final Function1 sink;

    // Selects which constant is passed to the sink.
    public final int kind;

    public ConstantEventEmitter(Function1 function1, int i) {
        this.kind = i;
        this.sink = function1;
    }

    @Override
    public final Object invoke() {
        // Kinds 7 and 9 both send MenuAction.DISMISS. Any kind outside 0 to 9, including
        // negatives, sends MenuAction.EXIT.
        switch (this.kind) {
            case 0:
                ((Function1) this.sink).invoke(BookmarkTab.BOOKMARK);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.sink).invoke(BookmarkTab.HISTORY);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.sink).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.sink).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.sink).invoke(BrowsingMode.NORMAL);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.sink).invoke(BrowsingMode.TRACELESS);
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.sink).invoke("");
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.sink).invoke(MenuAction.DISMISS);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.sink).invoke(MenuAction.SHARE);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.sink).invoke(MenuAction.DISMISS);
                return Unit.INSTANCE;
            default:
                ((Function1) this.sink).invoke(MenuAction.EXIT);
                return Unit.INSTANCE;
        }
    }
}
