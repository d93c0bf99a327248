/*
 * Runs once for each value of a boolean setting flow and acts on the given view model's search
 * state. create copies the collector with the emitted Boolean, invoke runs that copy, and
 * invokeSuspend branches on it. For true it starts a separate recent-query load in the view model
 * scope. For false it rewrites the shared uiState in a compare-and-set loop.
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

import androidx.lifecycle.ViewModelKt;



/** Reacts to the "show search history" setting: loads recent queries when on, clears the lists when off. */
public final class HistoryToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the emitted Boolean, so the instance built by the constructor keeps
     * false and only produces copies.
     */
    public boolean enabled;
    public final SearchViewModel viewModel;

    public HistoryToggleCollector(SearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HistoryToggleCollector collector = new HistoryToggleCollector(this.viewModel, continuation);
        collector.enabled = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so successive emissions never share
        // the enabled flag.
        return ((HistoryToggleCollector) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchViewModel viewModel = this.viewModel;
        if (this.enabled) {
            // The load is launched, not awaited, so the collector returns at once and the next
            // setting value is not held up by it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new LoadRecentQueries(viewModel).invoke((Continuation) cont));
        } else {
            MutableStateFlow<SearchState> uiState = viewModel.uiState;
            Object current;
            SearchState state;
            java.util.List empty;
            // Mask 49 (1 + 16 + 32) keeps searchText, networkSuggestions and isLoading.
            // recentQueries, searchSuggestions and filteredSuggestions become empty and
            // hasSearchHistory becomes false. The loop rereads and retries whenever uiState
            // changed between getValue and compareAndSet.
            do {
                current = uiState.getValue();
                state = (SearchState) current;
                empty = CollectionsKt.emptyList();
            } while (!uiState.compareAndSet((SearchState) current, SearchState.copy$default(state, null, empty, empty, empty, null, false, false, 49)));
        }
        return Unit.INSTANCE;
    }
}
