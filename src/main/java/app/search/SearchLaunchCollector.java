/*
 * Runs for one non-blank query inside a coroutine. create captures the coroutine scope it
 * receives. invokeSuspend launches two children in that scope, one running QuerySearchHistory and
 * one LoadSearchSuggestions, both for the same view model and query. Because both are launched,
 * they run side by side and invokeSuspend returns without waiting. The enclosing coroutine
 * completes only when both children have finished.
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


/** Starts the two suggestion loads for a query side by side in the given scope. */
public final class SearchLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held as Object and cast back to CoroutineScope in invokeSuspend. It stays null until create
     * sets it, so invokeSuspend must run on an instance from create.
     */
    public Object scope;
    public final SearchViewModel viewModel;
    public final String query;

    public SearchLaunchCollector(Continuation continuation, SearchViewModel searchViewModel, String query) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchLaunchCollector collector = new SearchLaunchCollector(continuation, viewModel, query);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchLaunchCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        SearchViewModel searchViewModel = this.viewModel;
        String query = this.query;
        // Both are children of scope, so cancelling the enclosing job cancels both loads, and
        // under its plain Job a failure in one cancels the other.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new QuerySearchHistory(searchViewModel, query).invoke((Continuation) cont));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new LoadSearchSuggestions(searchViewModel, query).invoke((Continuation) cont));
        return Unit.INSTANCE;
    }
}
