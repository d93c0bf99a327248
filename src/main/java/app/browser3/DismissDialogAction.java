/*
 * Closes a dialog whose three button callbacks are held as a Triple in dialogState: the chosen
 * callback runs first, then visibleState is set to false and pendingState and dialogState are
 * cleared. ShowDialogAction fills that Triple in the order confirm, cancel, copy link, so kind
 * picks which of those actions the dismissal triggers.
 */
package app.browser3;

import androidx.compose.runtime.MutableState;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    /**
     * 0 runs the Triple's first callback, 1 the second, and any other value the third.
     */
    public final int kind;
    public final MutableState dialogState;
    public final MutableState visibleState;
    public final MutableState pendingState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState dialogState = this.dialogState;
                Triple actions = (Triple) dialogState.getValue();
                // With no Triple stored, the callback step is skipped but the states are still
                // reset, so dismissing twice just resets them again.
                if (actions != null) {
                    ((Function0) actions.getFirst()).invoke();
                }
                // The callback runs before this reset, so it can still read pendingState and
                // dialogState.
                this.visibleState.setValue(Boolean.FALSE);
                this.pendingState.setValue(null);
                dialogState.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState dialogState = this.dialogState;
                Triple actions = (Triple) dialogState.getValue();
                if (actions != null) {
                    ((Function0) actions.getSecond()).invoke();
                }
                this.visibleState.setValue(Boolean.FALSE);
                this.pendingState.setValue(null);
                dialogState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                MutableState dialogState = this.dialogState;
                Triple actions = (Triple) dialogState.getValue();
                if (actions != null) {
                    ((Function0) actions.getThird()).invoke();
                }
                this.visibleState.setValue(Boolean.FALSE);
                this.pendingState.setValue(null);
                dialogState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }

    public DismissDialogAction(MutableState dialogState, MutableState visibleState, MutableState pendingState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
        this.pendingState = pendingState;
    }
}
