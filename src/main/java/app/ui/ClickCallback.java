package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A remembered click handler that runs the wrapped callback (kind is the merged-lambda id, 26). */
public final class ClickCallback implements Function0<Unit> {
    public final Function0 onClick;
    public final int kind;

    public ClickCallback(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
