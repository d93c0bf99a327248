/*
 * Owns the search screen state and turns UI events into state changes and background work. Typed
 * text goes into queryFlow and straight into uiState's searchText. queryFlow is debounced by 300
 * ms and deduplicated before SearchTextCollector clears or loads suggestions. A boolean setting
 * flow drives HistoryToggleCollector, and a first LoadRecentQueries runs at construction. Each
 * write to uiState shown here uses a compare-and-set loop over SearchState.copy$default.
 */
package app.search;

import app.bookmarks.SearchRepository;
import app.browser.util.BrowserUtilsKt;
import app.settings.SettingsManager;
import app.settings.TabSettings;
import app.storage.StorageStore;
import app.storage.StorageUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import suggestions.SearchSuggestionService;

public final class SearchViewModel extends ViewModel {
    public final SearchRepository historyRepository;
    public final SearchSuggestionService queue;
    public final MutableStateFlow<SearchState> uiState;
    /**
     * Read-only view of uiState handed to observers, so they cannot write the state through it.
     */
    public final StateFlow<SearchState> state;
    public final MutableStateFlow<String> queryFlow;

    public SearchViewModel(SearchRepository historyRepository) {
        super();
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
        this.queue = new SearchSuggestionService();
        java.util.List empty = CollectionsKt.emptyList();
        this.uiState = StateFlowKt.MutableStateFlow(new SearchState("", empty, empty, empty, empty, false, false));
        this.state = FlowKt.asStateFlow(this.uiState);
        this.queryFlow = StateFlowKt.MutableStateFlow("");
        // Debounce passes a text on only after 300 ms with no newer one, so typing "a", "ab",
        // "abc" quickly yields just "abc". distinctUntilChanged then drops a value equal to the
        // last one passed. The initial empty string also arrives after 300 ms and clears the
        // lists.
        Flow queryStream = FlowKt.debounce(this.queryFlow, 300L);
        Flow distinctQueries = FlowKt.distinctUntilChanged(queryStream);
        SearchTextCollector textCollector = new SearchTextCollector(this, null);
        Flow textUpdates = FlowKt.onEach(distinctQueries, textCollector);
        FlowKt.launchIn(textUpdates, ViewModelKt.getViewModelScope(this));
        // Static holders are read here so they are initialized before the settings are observed.
        CopyOnWriteArrayList listeners = TabSettings.listeners;
        StorageStore store = StorageUtils.instance;
        // distinctUntilChanged passes a setting value only when it differs from the previous one,
        // so repeated equal values neither reload nor clear.
        Flow historySetting = FlowKt.distinctUntilChanged(SettingsManager.getInstance().observeBoolean("show_search_history", true));
        HistoryToggleCollector historyCollector = new HistoryToggleCollector(this, null);
        Flow historyUpdates = FlowKt.onEach(historySetting, historyCollector);
        FlowKt.launchIn(historyUpdates, ViewModelKt.getViewModelScope(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new LoadRecentQueries(this).invoke((Continuation) cont));
    }

    public final void handleEvent(final BrowserUtilsKt event) {
        final MutableStateFlow<SearchState> uiState = this.uiState;
        final MutableStateFlow<String> queryFlow = this.queryFlow;
        if (event instanceof SearchTextChanged) {
            final String text = ((SearchTextChanged) event).text;
            // queryFlow is set first for the debounced pipeline. uiState then gets the text at
            // once with mask 126, so only searchText changes and the box shows input without
            // waiting for suggestions.
            queryFlow.setValue(text);
            Object value;
            do {
                value = uiState.getValue();
            } while (!uiState.compareAndSet((SearchState) value, SearchState.copy$default((SearchState) value, text, null, null, null, null, false, false, 126)));
            return;
        }
        if (event instanceof SearchQuery) {
            final String query = ((SearchQuery) event).query;
            // A blank query starts no coroutine.
            if (!StringsKt.isBlank(query)) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new DeleteSearchQuery(this, query).invoke((Continuation) cont));
            }
            return;
        }
        if (event instanceof FillSearchBox) {
            final FillSearchBox fillSearchBox = (FillSearchBox) event;
            Object value;
            do {
                value = uiState.getValue();
            } while (!uiState.compareAndSet((SearchState) value, SearchState.copy$default((SearchState) value, fillSearchBox.query, null, null, null, null, false, false, 126)));
            // Here the state is written before queryFlow, so the box shows the filled query before
            // the debounced search for it begins.
            queryFlow.setValue(fillSearchBox.query);
            return;
        }
        if (event instanceof ClearHistoryEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new ClearSearchHistory(this).invoke((Continuation) cont));
            return;
        }
        // Any other event subclass reaches this throw, so each new event type needs its own branch
        // above.
        throw new NoWhenBranchMatchedException();
    }
}
