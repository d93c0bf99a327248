/*
 * Runs as a coroutine body that, in one step with no suspension point, sets two integer states to
 * 0 and then a boolean state to true.
 */
package app.browser3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

public final class PrivacyAgreeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState firstSink;
    public final MutableIntState secondSink;
    public final MutableState agreedState;

    public PrivacyAgreeCoroutine(MutableIntState progressSink, MutableIntState progressSink2, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape that invoke accepts.
        super(2, continuation);
        this.firstSink = progressSink;
        this.secondSink = progressSink2;
        this.agreedState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same three states and the new
        // continuation.
        return new PrivacyAgreeCoroutine(this.firstSink, this.secondSink, this.agreedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments, builds a fresh instance and runs it straight away with Unit as the
        // resume value.
        return ((PrivacyAgreeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any state is written.
        ResultKt.throwOnFailure(obj);
        // Both counters are zeroed before agreedState turns true, so anything reacting to the
        // agreement already sees zeroed values.
        this.firstSink.setIntValue(0);
        this.secondSink.setIntValue(0);
        this.agreedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
