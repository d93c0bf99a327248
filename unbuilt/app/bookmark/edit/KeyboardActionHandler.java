package app.bookmark.edit;

import app.common.callback.Callback1;
import app.common.core.Unit;
import app.common.lang.Checks;
import app.ui.KeyboardActionScope;
import app.ui.focus.FocusController;
import app.ui.focus.FocusControllerImpl;

public final class KeyboardActionHandler implements Callback1 {

    public final FocusController Key;
    public final int kind;

    /**
     * Only kind is stored, and both kinds behave the same.
     */
    public KeyboardActionHandler(FocusController focusOwner, int i) {
        this.kind = i;
        this.Key = focusOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
        switch (i) {
            case 0:
                // A null scope is rejected here, before focus moves.
                Checks.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                ((FocusControllerImpl) this.Key).moveFocus(8, false, true);
                return Unit.INSTANCE;
            default:
                Checks.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                ((FocusControllerImpl) this.Key).moveFocus(8, false, true);
                return Unit.INSTANCE;
        }
    }
}
