/*
 * Coroutine body that, when run, attaches a page-finished listener to the tab currently held in
 * $pageState; the listener is a TabStateAction in mode 2 built from both captured states. If
 * $pageState is empty at that moment, nothing is registered and nothing retries. The body has no
 * suspension point, so it completes in its first step.
 */
package app.browser3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import browser.tab.TabState;

import kotlin.ResultKt;

public final class PageAddTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<TabState> $pageState;
    public final MutableState $tabState;

    public PageAddTask(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$pageState = mutableState;
        this.$tabState = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance bound to the given continuation, carrying the same two
        // states.
        return new PageAddTask(this.$pageState, this.$tabState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageAddTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        TabState tabState = (TabState) this.$pageState.getValue();
        if (tabState != null) {
            tabState.pageFinishedListeners.add(new TabStateAction(this.$pageState, this.$tabState, 2));
        }
        return Unit.INSTANCE;
    }
}
