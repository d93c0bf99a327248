/*
 * Routes a MenuAction to onAction after updating a boolean MutableState held in a Ref.ObjectRef.
 * With kind 0, NIGHT_MODE only sets that state to true and is not forwarded, while every other
 * action is forwarded unchanged. Every other kind sets the state to false and then forwards the
 * action.
 */
package app.bookmark.edit;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    /**
     * element is read on each call, so whichever MutableState it holds at that moment is the one
     * written.
     */
    public final Ref.ObjectRef stateRef;
    public final Function1 onAction;

    public ActionDispatcher(Ref.ObjectRef stateRef, Function1 callback1, int kind) {
        this.kind = kind;
        this.stateRef = stateRef;
        this.onAction = callback1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MenuAction editAction = (MenuAction) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(editAction, "action");
                if (editAction == MenuAction.NIGHT_MODE) {
                    ((MutableState) this.stateRef.element).setValue(Boolean.TRUE);
                } else {
                    this.onAction.invoke(editAction);
                }
                return Unit.INSTANCE;
            // Kinds 1, 2 and the default branch are identical. The state is cleared first, so
            // onAction runs with it already false.
            case 1:
                Intrinsics.checkNotNullParameter(editAction, "it");
                ((MutableState) this.stateRef.element).setValue(Boolean.FALSE);
                this.onAction.invoke(editAction);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(editAction, "it");
                ((MutableState) this.stateRef.element).setValue(Boolean.FALSE);
                this.onAction.invoke(editAction);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(editAction, "it");
                ((MutableState) this.stateRef.element).setValue(Boolean.FALSE);
                this.onAction.invoke(editAction);
                return Unit.INSTANCE;
        }
    }
}
