/*
 * Handles one debounced search text at a time for the view model. create stores the text and
 * invoke runs that fresh copy. invokeSuspend then either clears the suggestion lists in uiState or
 * launches a SearchLaunchCollector in the view model scope to start both loads for the text.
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



/** Reacts to each new search text: clears the suggestion lists for blank text, otherwise starts loading. */
public final class SearchTextCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null in the instance built by the constructor; create sets it to the emitted String.
     */
    public Object text;
    public final SearchViewModel viewModel;

    public SearchTextCollector(SearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchTextCollector collector = new SearchTextCollector(this.viewModel, continuation);
        collector.text = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchTextCollector) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String text = (String) this.text;
        SearchViewModel viewModel = this.viewModel;
        // Blank means empty or whitespace only, so the initial empty text also clears the lists.
        if (StringsKt.isBlank(text)) {
            MutableStateFlow<SearchState> uiState;
            Object current;
            SearchState state;
            java.util.List empty;
            // Mask 99 (1 + 2 + 32 + 64) keeps searchText, recentQueries, isLoading and
            // hasSearchHistory, so recent history stays visible. searchSuggestions,
            // filteredSuggestions and networkSuggestions become empty. The loop retries if uiState
            // changed between read and compareAndSet.
            do {
                uiState = viewModel.uiState;
                current = uiState.getValue();
                state = (SearchState) current;
                empty = CollectionsKt.emptyList();
            } while (!uiState.compareAndSet((SearchState) current, SearchState.copy$default(state, null, null, empty, empty, empty, false, false, 99)));
        } else {
            // The returned Job is not kept, so this collector does not cancel loads started for
            // earlier text.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLaunchCollector(null, viewModel, text));
        }
        return Unit.INSTANCE;
    }
}
