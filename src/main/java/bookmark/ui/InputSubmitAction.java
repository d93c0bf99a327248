/*
 * Delivers text to a callback when run. Mode 0 parses the text as a long, using -1 when it does
 * not parse; any other mode passes the string unchanged.
 */
package bookmark.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.Util;

public final class InputSubmitAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final String text;

    public InputSubmitAction(Function1 callback, String text, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // For example, "42" gives 42 and "abc" gives -1.
                this.callback.invoke(Long.valueOf(Util.toLongOrDefault(this.text, -1L)));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
        }
    }
}
