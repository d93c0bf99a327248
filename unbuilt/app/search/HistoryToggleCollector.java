package app.search;

import androidx.lifecycle.S_2;

import j4.z_2;

import m4.a0_2;

/** Reacts to the "show search history" setting: loads recent queries when on, clears the lists when off. */
public final class HistoryToggleCollector extends R3.j_2 implements Y3.e_2 {
    public boolean enabled;
    public final SearchViewModel viewModel;

    public HistoryToggleCollector(SearchViewModel viewModel, P3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        HistoryToggleCollector collector = new HistoryToggleCollector(this.viewModel, continuation);
        collector.enabled = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HistoryToggleCollector) create((Boolean) obj, (P3.d_2) obj2)).invokeSuspend(L3.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v0.c_2.X(obj);
        SearchViewModel viewModel = this.viewModel;
        // When the setting is on, recent queries are loaded in a new launch.
        if (this.enabled) {
            z_2.r(S_2.i(viewModel), null, new LoadRecentQueries(viewModel, null), 3);
        } else {
            // When it is off, mask 49 keeps searchText, networkSuggestions and isLoading. It
            // empties the other three lists and sets hasSearchHistory to false.
            a0_2 uiState = viewModel.uiState;
            Object current;
            SearchState state;
            M3.w_2 empty;
            // The update is retried until i accepts a value computed from the latest state.
            do {
                current = uiState.getValue();
                state = (SearchState) current;
                empty = M3.w_2.a;
            } while (!uiState.i(current, SearchState.copy$default(state, null, empty, empty, empty, null, false, false, 49)));
        }
        return L3.n_2.a;
    }
}
