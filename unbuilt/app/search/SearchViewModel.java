package app.search;

import app.bookmarks.SearchRepository;
import app.browser.ui2.BrowserUiUtils;
import app.common.ListenerRegistry;
import app.settings.MappedFlow;
import app.settings.SettingsManager;
import app.settings.SettingsStore;

import androidx.lifecycle.S_2;
import androidx.lifecycle.Y_2;

import j4.z_2;

import java.util.concurrent.CopyOnWriteArrayList;

import m4.K_2;
import m4.P_2;
import m4.a0_2;

/**
 * Holds the search screen state. In the shown code uiState changes only through retry loops on i,
 * and queryFlow drives suggestion loading.
 */
public final class SearchViewModel extends Y_2 {
    public final SearchRepository historyRepository;
    public final A1.a_2 queue;
    public final a0_2 uiState;
    public final K_2 state;
    public final a0_2 queryFlow;

    public SearchViewModel(SearchRepository historyRepository) {
        super();
        Z3.k.f(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
        this.queue = new A1.a_2(11);
        M3.w_2 empty = M3.w_2.a;
        // The state starts with empty text, empty lists, not loading and no history.
        this.uiState = P_2.b(new SearchState("", empty, empty, empty, empty, false, false));
        this.state = new K_2(this.uiState);
        this.queryFlow = P_2.b("");
        g4.l_2 bounds = new g4.l_2(1, 1);
        m4.l_2 queryStream = new m4.l_2(bounds, this.queryFlow, null);
        m4.d_2 distinctQueries = P_2.h(new MappedFlow(2, queryStream));
        SearchTextCollector textCollector = new SearchTextCollector(this, null);
        m4.u_2 textUpdates = new m4.u_2(distinctQueries, textCollector, 1);
        z_2.r(S_2.i(this), null, new m4.g(textUpdates, null), 3);
        // Static holders are read here so they are initialized before the settings are observed.
        CopyOnWriteArrayList listeners = ListenerRegistry.listeners;
        SettingsStore store = SettingsManager.store;
        // Whether history shows follows the "show_search_history" setting, which is on by default.
        m4.d_2 historySetting = P_2.h(SettingsManager.getInstance().observeBoolean("show_search_history", true));
        HistoryToggleCollector historyCollector = new HistoryToggleCollector(this, null);
        m4.u_2 historyUpdates = new m4.u_2(historySetting, historyCollector, 1);
        z_2.r(S_2.i(this), null, new m4.g(historyUpdates, null), 3);
        // Recent queries are also loaded once here, separately from the setting's collector.
        z_2.r(S_2.i(this), null, new LoadRecentQueries(this, null), 3);
    }

    public final void handleEvent(final BrowserUiUtils event) {
        final a0_2 uiState = this.uiState;
        final a0_2 queryFlow = this.queryFlow;
        if (event instanceof SearchTextChanged) {
            final String text = ((SearchTextChanged) event).text;
            // The text goes to queryFlow first and then into uiState with mask 126, which replaces
            // only searchText.
            queryFlow.j(text);
            Object value;
            do {
                value = uiState.getValue();
            } while (!uiState.i(value, SearchState.copy$default((SearchState) value, text, null, null, null, null, false, false, 126)));
            return;
        }
        if (event instanceof SearchQuery) {
            final String query = ((SearchQuery) event).query;
            // Blank queries are ignored, and any other query launches DeleteSearchQuery.
            if (!h4.e_2.v0(query)) {
                z_2.r(S_2.i(this), null, new DeleteSearchQuery(null, this, query), 3);
            }
            return;
        }
        if (event instanceof FillSearchBox) {
            final FillSearchBox fillSearchBox = (FillSearchBox) event;
            Object value;
            do {
                // Here uiState is updated before queryFlow, the reverse of the SearchTextChanged
                // order.
                value = uiState.getValue();
            } while (!uiState.i(value, SearchState.copy$default((SearchState) value, fillSearchBox.query, null, null, null, null, false, false, 126)));
            queryFlow.j(fillSearchBox.query);
            return;
        }
        if (event instanceof ClearHistoryEvent) {
            z_2.r(S_2.i(this), null, new ClearSearchHistory(this, null), 3);
            return;
        }
        // Any other event type throws.
        throw new I1.e_2();
    }
}
