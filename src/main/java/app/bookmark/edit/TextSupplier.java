/*
 * Each invoke creates a new state holder through ComposerKt.mutableStateOf, seeded with the stored
 * text. Every kind takes the same path, so kind does not change the result.
 */
package app.bookmark.edit;

import kotlin.jvm.functions.Function0;
import runtime.ComposerKt;

public final class TextSupplier implements Function0 {

    public final String text;
    public final int kind;

    public TextSupplier(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposerKt.mutableStateOf(this.text);
            default:
                return ComposerKt.mutableStateOf(this.text);
        }
    }
}
