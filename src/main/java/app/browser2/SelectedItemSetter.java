/*
 * A coroutine block that writes a captured Integer into a MutableState. create copies the captured
 * values along with a new continuation. invoke builds that copy and runs its body at once, so the
 * state is set before invoke returns Unit.
 */
package app.browser2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectedItemSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer itemId;
    public final MutableState stateHolder;

    public SelectedItemSetter(Integer num, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.itemId = num;
        this.stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedItemSetter(this.itemId, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so calling invokeSuspend directly finishes the work and its
        // result can be discarded.
        SelectedItemSetter setter = (SelectedItemSetter) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in is a failure result, its exception is rethrown before the state
        // is touched.
        ResultKt.throwOnFailure(obj);
        this.stateHolder.setValue(this.itemId);
        return Unit.INSTANCE;
    }
}
