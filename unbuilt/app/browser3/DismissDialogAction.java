package app.browser3;

/**
 * Closes the download dialog. Kind 0 runs the confirm action, 1 runs cancel and any other value
 * runs copy-link, following the Triple order set by ShowDialogAction.
 */
public final class DismissDialogAction implements functions.Action {
    public final int kind;
    public final runtime.MutableState dialogState;
    public final runtime.MutableState visibleState;
    public final runtime.MutableState pendingState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                runtime.MutableState dialogState = this.dialogState;
                core.Triple actions = (core.Triple) dialogState.getValue();
                // With no stored actions, the dialog is still hidden and both states are cleared.
                if (actions != null) {
                    ((functions.Action) actions.first).invoke();
                }
                // Cleanup runs after the action. If the action throws, the dialog stays visible
                // and its actions remain stored.
                this.visibleState.setValue(Boolean.FALSE);
                this.pendingState.setValue(null);
                dialogState.setValue(null);
                return core.Unit.INSTANCE;
            }
            case 1: {
                runtime.MutableState dialogState = this.dialogState;
                core.Triple actions = (core.Triple) dialogState.getValue();
                if (actions != null) {
                    ((functions.Action) actions.second).invoke();
                }
                this.visibleState.setValue(Boolean.FALSE);
                this.pendingState.setValue(null);
                dialogState.setValue(null);
                return core.Unit.INSTANCE;
            }
            default: {
                runtime.MutableState dialogState = this.dialogState;
                core.Triple actions = (core.Triple) dialogState.getValue();
                if (actions != null) {
                    ((functions.Action) actions.third).invoke();
                }
                this.visibleState.setValue(Boolean.FALSE);
                this.pendingState.setValue(null);
                dialogState.setValue(null);
                return core.Unit.INSTANCE;
            }
        }
    }

    public DismissDialogAction(runtime.MutableState dialogState, runtime.MutableState visibleState, runtime.MutableState pendingState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
        this.pendingState = pendingState;
    }
}
