/*
 * Adapts a no-argument action to a one-argument callback. In every mode, including values other
 * than 0 to 2, it casts and unboxes the argument as a Boolean, runs the action once and returns
 * Unit.
 */
package app.browser2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanActionInvoker implements Function1 {
    public final int mode;
    public final Function0 action;

    public BooleanActionInvoker(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // A null or non-Boolean argument fails at the cast, before the action runs.
        switch (mode) {
            case 0:
                ((Boolean) value).booleanValue();
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).booleanValue();
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) value).booleanValue();
                action.invoke();
                return Unit.INSTANCE;
            default:
                ((Boolean) value).booleanValue();
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
