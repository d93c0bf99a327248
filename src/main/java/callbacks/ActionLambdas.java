package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged group of the remembered `{ action() }` wrappers (kinds 5, 11, 12, 13): each runs the
 * wrapped action. actions.ActionWrapper is the same group.
 */
public final class ActionLambdas implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionLambdas(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
