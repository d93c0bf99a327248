/*
 * Coroutine body that sends a SwitchTabAction for the captured tab to the view model. create
 * ignores the value it receives and copies the view model and tab into a new instance, and invoke
 * builds that instance and runs it at once. The body never suspends, so the intent is handled
 * before invoke returns.
 */
package app.bookmarks2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TabSwitchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkTab tab;
    public final BookmarksViewModel navigator;

    public TabSwitchCoroutine(BookmarksViewModel bookmarksViewModel, BookmarkTab bookmarkType, Continuation continuation) {
        super(2, continuation);
        this.navigator = bookmarksViewModel;
        this.tab = bookmarkType;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TabSwitchCoroutine(this.navigator, this.tab, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TabSwitchCoroutine coroutine = (TabSwitchCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which matches because the
        // body always ends with Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.navigator.handleIntent(new SwitchTabAction(this.tab));
        return Unit.INSTANCE;
    }
}
