package bookmark.ui;

import base.Unit;

import functions.Action;
import functions.Callback1;

import okhttp3.internal.Util;

public final class InputSubmitAction implements Action {
    public final int mode;
    public final Callback1 callback;
    public final String text;

    public InputSubmitAction(Callback1 callback, String text, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 parses the text as a long and sends -1 when it is not a valid number. Any
                // other mode passes the raw text.
                this.callback.invoke(Long.valueOf(Util.toLongOrDefault(this.text, -1L)));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
        }
    }
}
