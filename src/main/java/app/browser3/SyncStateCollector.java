/*
 * Coroutine body that copies a boolean sync state into the TabManager's loading state once. create
 * rebinds the captured pair to a new continuation, and invoke runs the body at once.
 */
package app.browser3;

import app.browser.TabManager;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabManager $state;
    public final MutableState $syncState;

    public SyncStateCollector(TabManager tabManager, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$state = tabManager;
        this.$syncState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncStateCollector(this.$state, this.$syncState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncStateCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Reads the current value and writes it once, so later changes to syncState reach loading
        // only when the body runs again. The value must be a Boolean or null, or the cast throws.
        this.$state.getLoading().setValue((Boolean) this.$syncState.getValue());
        return Unit.INSTANCE;
    }
}
