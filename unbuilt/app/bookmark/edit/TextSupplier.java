package app.bookmark.edit;

import app.common.callback.Action;
import app.runtime.ComposeUtils;

public final class TextSupplier implements Action {

    public final String text;
    public final int kind;

    public TextSupplier(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    /**
     * Both branches resolve the same text, so kind has no effect on the returned value.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposeUtils.resolveText(this.text);
            default:
                return ComposeUtils.resolveText(this.text);
        }
    }
}
