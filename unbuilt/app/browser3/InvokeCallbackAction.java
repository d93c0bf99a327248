package app.browser3;

import app.events.EventBus;

/**
 * Coroutine body that hands $model to $callback once per run.
 */
public final class InvokeCallbackAction extends R3.j_2 implements Y3.e_2 {
    public final Y3.c_2 $callback;
    public final EventBus $model;

    public InvokeCallbackAction(Y3.c_2 callback, EventBus eventBus, P3.d_2 continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$model = eventBus;
    }

    @Override
    public final P3.d_2 create(Object value, P3.d_2 continuation) {
        return new InvokeCallbackAction(this.$callback, this.$model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeCallbackAction) create((j4.y_2) scope, (P3.d_2) continuation)).invokeSuspend(L3.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v0.c_2.X(result);
        // There is no catch here, so an exception from the callback propagates out of
        // invokeSuspend.
        this.$callback.invoke(this.$model);
        return L3.n_2.a;
    }
}
