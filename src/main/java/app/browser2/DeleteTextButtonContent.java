/*
 * Supplies the content of a text button as a three-argument composable function taking a row
 * scope, a composer and change flags. On each call it either skips the group or draws one label in
 * a fixed color, built from a fixed prefix plus the count in parentheses when the count is
 * positive.
 */
package app.browser2;

import androidx.compose.foundation.layout.RowScope;

import runtime.ComposerKt;

import material.TextDisplay;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ColorKt;


public final class DeleteTextButtonContent implements Function3 {
    public final int count;

    public DeleteTextButtonContent(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // When the flags masked with 0x11 equal 16 and the composer allows skipping, the whole
        // group is skipped and nothing is redrawn.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int count = this.count;
            // For count 3 the label is the prefix followed by "(3)". For zero or a negative count,
            // only the prefix is shown.
            material.TextDisplay.text("\u5220\u9664".concat(
                    count > 0 ? "(" + count + ")" : ""), null,
                    androidx.compose.ui.graphics.ColorKt.Color(4293218127L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    384, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
