/*
 * Keyboard-action callback that drops focus: after checking that its KeyboardActionScope receiver
 * is non-null, both kind branches call clearFocus(false) on the stored FocusManager and return
 * Unit.
 */
package app.bookmark.edit;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusManager;

public final class KeyboardActionHandler implements Function1 {

    public final FocusManager Key;
    public final int kind;

    public KeyboardActionHandler(FocusManager focusOwner, int i) {
        this.kind = i;
        this.Key = focusOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                // Passing false asks for a non-forced clear, so focus that a component has
                // captured is not taken away.
                this.Key.clearFocus(false);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                this.Key.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
