/*
 * Renders one of two fixed text labels inside a Compose button row, chosen by the variant number
 * set at construction. Variant 0 gives the open label, and any other value gives the cancel label.
 * Both branches follow the same rule: they emit the text unless the flags and the composer allow
 * skipping.
 */
package browser.tab;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import material.TextDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonContent implements Function3 {
    public static final DialogButtonContent openButton = new DialogButtonContent(0);
    public static final DialogButtonContent cancelButton = new DialogButtonContent(1);
    public final int variant;

    public DialogButtonContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();

                // Only this branch rejects a null row scope; the other branch casts it and never
                // uses it.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Rendering is skipped only when the flag value masked with 17 is exactly 16 and
                // the composer reports it may skip. For example, flags 16 can skip, while 17 or 0
                // always render.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextDisplay.text("打开", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Every variant other than 0 lands here, not only 1, so it shows the cancel label.
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextDisplay.text("取消", null, 0L,
                            0L, null, null,
                            0L, null, 0L,
                            0, false, 0, 0,
                            null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
