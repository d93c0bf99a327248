package app.search;

import androidx.lifecycle.S_2;

import j4.z_2;

import m4.a0_2;

/** Reacts to each new search text: clears the suggestion lists for blank text, otherwise starts loading. */
public final class SearchTextCollector extends R3.j_2 implements Y3.e_2 {
    public Object text;
    public final SearchViewModel viewModel;

    public SearchTextCollector(SearchViewModel viewModel, P3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        SearchTextCollector collector = new SearchTextCollector(this.viewModel, continuation);
        collector.text = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchTextCollector) create((String) obj, (P3.d_2) obj2)).invokeSuspend(L3.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure.
        v0.c_2.X(obj);
        String text = (String) this.text;
        SearchViewModel viewModel = this.viewModel;
        // Blank text empties the three suggestion lists with mask 99, which keeps searchText,
        // recentQueries, isLoading and hasSearchHistory.
        if (h4.e_2.v0(text)) {
            a0_2 uiState;
            Object current;
            SearchState state;
            M3.w_2 empty;
            // The loop repeats while i rejects the update, so each try is rebuilt from the latest
            // value.
            do {
                uiState = viewModel.uiState;
                current = uiState.getValue();
                state = (SearchState) current;
                empty = M3.w_2.a;
            } while (!uiState.i(current, SearchState.copy$default(state, null, null, empty, empty, empty, false, false, 99)));
        } else {
            // Non-blank text launches both suggestion loads for that text.
            z_2.r(S_2.i(viewModel), null, new SearchLaunchCollector(null, viewModel, text), 3);
        }
        return L3.n_2.a;
    }
}
