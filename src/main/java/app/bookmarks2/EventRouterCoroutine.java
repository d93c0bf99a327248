/*
 * Handles one BookmarkUiEvent per run as a coroutine body. create makes a fresh instance holding
 * the event, and invoke runs that instance's invokeSuspend straight away. URL navigation events go
 * to one of two handlers depending on the tab recorded in the shared state. Toast events show a
 * message through the captured Context, and the empty event calls the clear callback. No step
 * suspends, so each event is fully handled before invoke returns.
 */
package app.bookmarks2;

import androidx.compose.runtime.State;
import app.browser.ui2.BrowserUiUtils2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;


public final class EventRouterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Written by create on the new instance, and read by invokeSuspend on that same instance.
     */
    public Object event;
    public final Function0 onClear;
    public final Function2 onPrimary;
    public final Function2 onSecondary;
    /**
     * Read when a NavigateToUrl arrives, not when the coroutine is built, so the tab current at
     * that moment decides the handler.
     */
    public final State modeState;

    public EventRouterCoroutine(Function2 onPrimary, Function2 onSecondary, Context context, Function0 action, State mutableState, Continuation continuation) {
        super(2, continuation);
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.context = context;
        this.onClear = action;
        this.modeState = mutableState;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        EventRouterCoroutine eventRouterCoroutine = new EventRouterCoroutine(this.onPrimary, this.onSecondary, this.context, this.onClear, this.modeState, continuation);
        eventRouterCoroutine.event = event;
        return eventRouterCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a BookmarkUiEvent or the cast throws ClassCastException. The result of
        // invokeSuspend is returned as it is.
        return ((EventRouterCoroutine) create((BookmarkUiEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When reached through invoke, result is Unit, so this does not throw.
        ResultKt.throwOnFailure(result);
        BookmarkUiEvent bookmarkUiEvent = (BookmarkUiEvent) this.event;
        if (!(bookmarkUiEvent instanceof NavigateToUrl)) {
            if (bookmarkUiEvent instanceof ShowToast) {
                BrowserUiUtils2.showToast(this.context, ((ShowToast) bookmarkUiEvent).message);
            } else {
                // Any event type other than the three handled here throws
                // NoWhenBranchMatchedException instead of being ignored.
                if (!Intrinsics.areEqual(bookmarkUiEvent, EmptyEvent.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                this.onClear.invoke();
            }
            return Unit.INSTANCE;
        }
        // The current tab decides which handler opens the URL.
        int ordinal = ((BookmarkHistoryState) this.modeState.getValue()).currentTab.ordinal();
        // Ordinal 0 uses onPrimary, 1 uses onSecondary, and any other ordinal throws. Both
        // handlers get the URL first and the title second.
        if (ordinal == 0) {
            this.onPrimary.invoke(((NavigateToUrl) bookmarkUiEvent).url, ((NavigateToUrl) bookmarkUiEvent).title);
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            this.onSecondary.invoke(((NavigateToUrl) bookmarkUiEvent).url, ((NavigateToUrl) bookmarkUiEvent).title);
        }
        return Unit.INSTANCE;
    }
}
