package app.browser3;

import runtime.ProgressSink;
import runtime.MutableState;

import continuations.Continuation;
import suspending.ContinuationImpl;

import functions.Function2;

import coroutines.CoroutineScope;

import core.Unit;

import privacy.PrivacyDialog;

/**
 * Coroutine body with no suspension points, so each launch finishes in a single step.
 */
public final class PrivacyAgreeCoroutine extends ContinuationImpl implements Function2 {
    public final ProgressSink firstSink;
    public final ProgressSink secondSink;
    public final MutableState agreedState;

    public PrivacyAgreeCoroutine(ProgressSink progressSink, ProgressSink progressSink2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.firstSink = progressSink;
        this.secondSink = progressSink2;
        this.agreedState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that shares the same two sinks and the same state.
        return new PrivacyAgreeCoroutine(this.firstSink, this.secondSink, this.agreedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyAgreeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any state is written.
        PrivacyDialog.throwOnFailure(obj);
        // Both sinks are set to 0 before agreedState becomes true, so anything reacting to the
        // flag already sees the reset values.
        this.firstSink.setIntValue(0);
        this.secondSink.setIntValue(0);
        this.agreedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
