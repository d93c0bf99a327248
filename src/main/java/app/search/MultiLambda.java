/*
 * A single suspend-lambda class whose stateIndex picks one of four bodies, and each body only
 * rethrows a failed incoming result and then returns Unit. invoke ignores its first two arguments.
 * It builds a new instance with the third argument as continuation and runs it at once.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Several merged suspend lambdas that do nothing besides rethrowing a failed result. */
public final class MultiLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch in both invoke and invokeSuspend: 0, 1 and 2 select their own case and
     * any other value runs the default branch.
     */
    public final int stateIndex;

    public MultiLambda(int arity, Continuation continuation, int stateIndex) {
        super(arity, continuation);
        this.stateIndex = stateIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The copy always gets arity 3, whatever this instance was built with. Any index outside 0
        // to 2 is stored as 3, so for example index 7 yields a copy whose index is 3.
        switch (stateIndex) {
            case 0: {
                return new MultiLambda(3, (Continuation) p2, 0).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return new MultiLambda(3, (Continuation) p2, 1).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return new MultiLambda(3, (Continuation) p2, 2).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return new MultiLambda(3, (Continuation) p2, 3).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (stateIndex) {
            case 0: {
                // throwOnFailure rethrows the exception held by a failed Result, so a failure
                // passed on resume surfaces here, while a normal value is ignored.
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
        }
    }
}
