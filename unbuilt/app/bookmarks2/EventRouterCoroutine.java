package app.bookmarks2;

import android.content.Context;

import Z3.k;
import util.UtilsKt;

/**
 * Routes one BookmarkUiEvent. NavigateToUrl opens by current tab, ShowToast shows its message and
 * EmptyEvent runs onClear. Any other event type throws.
 */
public final class EventRouterCoroutine extends R3.j_2 implements Y3.e_2 {
    public final Context context;
    public Object event;
    public final Y3.a_2 onClear;
    public final Y3.e_2 onPrimary;
    public final Y3.e_2 onSecondary;
    public final S.W_2 modeState;

    public EventRouterCoroutine(Y3.e_2 onPrimary, Y3.e_2 onSecondary, Context context, Y3.a_2 action, S.W_2 mutableState, P3.d_2 continuation) {
        super(2, continuation);
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.context = context;
        this.onClear = action;
        this.modeState = mutableState;
    }

    @Override
    public final P3.d_2 create(Object event, P3.d_2 continuation) {
        // Each run gets a fresh instance holding its own event, so runs never share the event
        // field.
        EventRouterCoroutine eventRouterCoroutine = new EventRouterCoroutine(this.onPrimary, this.onSecondary, this.context, this.onClear, this.modeState, continuation);
        eventRouterCoroutine.event = event;
        return eventRouterCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EventRouterCoroutine) create((BookmarkUiEvent) p1, (P3.d_2) p2)).invokeSuspend(L3.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v0.c_2.X(result);
        BookmarkUiEvent bookmarkUiEvent = (BookmarkUiEvent) this.event;
        if (!(bookmarkUiEvent instanceof NavigateToUrl)) {
            if (bookmarkUiEvent instanceof ShowToast) {
                UtilsKt.showToast(this.context, ((ShowToast) bookmarkUiEvent).message);
            } else {
                if (!k.a(bookmarkUiEvent, EmptyEvent.INSTANCE)) {
                    throw new I1.e_2();
                }
                this.onClear.invoke();
            }
            return L3.n_2.a;
        }
        // The current tab decides which handler opens the URL.
        int ordinal = ((BookmarkHistoryState) this.modeState.getValue()).currentTab.ordinal();
        // Ordinal 0 uses onPrimary and ordinal 1 uses onSecondary. Any further tab throws, so a
        // new tab needs a branch here.
        if (ordinal == 0) {
            this.onPrimary.invoke(((NavigateToUrl) bookmarkUiEvent).url, ((NavigateToUrl) bookmarkUiEvent).title);
        } else {
            if (ordinal != 1) {
                throw new I1.e_2();
            }
            this.onSecondary.invoke(((NavigateToUrl) bookmarkUiEvent).url, ((NavigateToUrl) bookmarkUiEvent).title);
        }
        return L3.n_2.a;
    }
}
