package app.bookmark.edit;

import app.async.Resumable;
import app.async.lambda.SuspendTask;
import app.async.scope.TaskScope;
import app.common.callback.Function2;
import app.common.core.Unit;
import app.common.result.Results;
import app.runtime.MutableValue;

/**
 * Coroutine body that resets four form states when is_close is set. It does nothing otherwise.
 */
public final class FormResetLambda extends SuspendTask implements Function2 {

    public final boolean is_close;
    public final MutableValue label;
    public final MutableValue message;
    public final String onCollapse;
    public final String onExpand;
    public final MutableValue use2022AxolotlRegistration;

    public FormResetLambda(boolean z, String str, String str2, MutableValue mutableState, MutableValue mutableState2, MutableValue mutableState3, MutableValue mutableState4, Resumable continuation) {
        // Arity 2 matches the Function2 (scope, continuation) shape used by invoke.
        super(2, continuation);
        this.is_close = z;
        this.onExpand = str;
        this.onCollapse = str2;
        this.label = mutableState;
        this.use2022AxolotlRegistration = mutableState2;
        this.message = mutableState3;
        this.accountId = mutableState4;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // Builds a fresh instance bound to the new continuation and carries over all captured
        // state.
        return new FormResetLambda(this.is_close, this.onExpand, this.onCollapse, this.label, this.use2022AxolotlRegistration, this.message, this.accountId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormResetLambda formResetLambda = (FormResetLambda) create((TaskScope) obj, (Resumable) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once with Unit as the resume value. Unit is returned whatever the body
        // does.
        formResetLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This runs before any state write, so if it throws, no field is changed.
        Results.throwOnFailure(obj);
        if (this.is_close) {
            this.label.setValue(this.onExpand);
            this.use2022AxolotlRegistration.setValue(this.onCollapse);
            // Clears message and sets accountId to false, so the form returns to its closed state.
            this.message.setValue(null);
            this.accountId.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public final MutableValue accountId;
}
