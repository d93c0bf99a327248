/*
 * Composable TextButton contents that draw one of four fixed text labels, chosen by variant. The
 * four shared instances cover variants 0 to 3. Each path checks the change flags and either draws
 * its label through TextDisplay.text or skips to the end of the group when nothing changed.
 */
package app.browser3;

import material.TextDisplay;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonLabel implements Function3 {
    public final int variant;
    /**
     * The shared instances map names to variants: confirm 0, delete 1, copy 2, cancel 3.
     * TextButtonLambdas wraps each one.
     */
    public static final TextButtonLabel cancel = new TextButtonLabel(3);
    public static final TextButtonLabel confirm = new TextButtonLabel(0);
    public static final TextButtonLabel copy = new TextButtonLabel(2);
    public static final TextButtonLabel delete = new TextButtonLabel(1);

    public TextButtonLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Only 0, 1 and 2 have their own cases. Variant 3, and any other value, draws the cancel
        // label.
        switch (this.variant) {
            case 0:
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The receiver must be the RowScope of a TextButton. A null receiver throws before
                // anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Bits 17 pick the path. Masked value 16 leads to skipToGroupEnd() when getSkipping()
                // is true, while 0, 1 or 17 always draw the label.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    material.TextDisplay.text("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope scope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                // Uses the same bits-17 skip test as variant 0.
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    material.TextDisplay.text("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope scope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                // Same skip test again, with the label literal that belongs to the copy instance.
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    material.TextDisplay.text("复制", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope scope4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$TextButton");
                // The default case also uses the bits-17 test, so cancel skips under the same
                // conditions as the other labels.
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    material.TextDisplay.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
