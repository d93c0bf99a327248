/*
 * Coroutine body that hands an EventBus to a callback once. create copies the captured callback
 * and bus into a fresh instance bound to the given continuation. invoke builds that instance and
 * runs it at once, and invokeSuspend rethrows a failed start result before it calls the callback.
 */
package app.browser3;

import app.events.EventBus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final EventBus $model;

    public InvokeCallbackAction(Function1 callback, EventBus eventBus, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$model = eventBus;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeCallbackAction(this.$callback, this.$model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeCallbackAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing here suspends, so the body completes in one resume. The callback's return value
        // is dropped and Unit is returned.
        this.$callback.invoke(this.$model);
        return Unit.INSTANCE;
    }
}
