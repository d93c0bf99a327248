package app.bookmark.edit;

import runtime.MutableState;

/**
 * Routes an EditAction. Every kind writes a Boolean into stateRef.value, which must hold a
 * MutableState or the cast fails.
 */
public final class ActionDispatcher implements functions.Callback1 {
    public final int kind;
    public final internal.StateRef stateRef;
    public final functions.Callback1 onAction;

    public ActionDispatcher(internal.StateRef stateRef, functions.Callback1 callback1, int kind) {
        this.kind = kind;
        this.stateRef = stateRef;
        this.onAction = callback1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        EditAction editAction = (EditAction) obj;
        switch (kind) {
            case 0:
                internal.Checks.checkNotNullParameter(editAction, "action");
                // NIGHT_MODE only sets the flag to true and is not forwarded. Every other action
                // goes to onAction unchanged.
                if (editAction == EditAction.NIGHT_MODE) {
                    ((MutableState) this.stateRef.value).setValue(Boolean.TRUE);
                } else {
                    this.onAction.invoke(editAction);
                }
                return core.Unit.INSTANCE;
            case 1:
                // Kinds 1, 2 and any other kind behave the same way. The flag is cleared before
                // forwarding, so onAction already sees false.
                internal.Checks.checkNotNullParameter(editAction, "it");
                ((MutableState) this.stateRef.value).setValue(Boolean.FALSE);
                this.onAction.invoke(editAction);
                return core.Unit.INSTANCE;
            case 2:
                internal.Checks.checkNotNullParameter(editAction, "it");
                ((MutableState) this.stateRef.value).setValue(Boolean.FALSE);
                this.onAction.invoke(editAction);
                return core.Unit.INSTANCE;
            default:
                internal.Checks.checkNotNullParameter(editAction, "it");
                ((MutableState) this.stateRef.value).setValue(Boolean.FALSE);
                this.onAction.invoke(editAction);
                return core.Unit.INSTANCE;
        }
    }
}
