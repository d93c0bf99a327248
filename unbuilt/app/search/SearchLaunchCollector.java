package app.search;

import j4.y_2;
import j4.z_2;

/** Starts the two suggestion loads for a query side by side in the given scope. */
public final class SearchLaunchCollector extends R3.j_2 implements Y3.e_2 {
    /**
     * This is the scope passed to create, and both loads are launched in it.
     */
    public Object scope;
    public final SearchViewModel viewModel;
    public final String query;

    public SearchLaunchCollector(P3.d_2 continuation, SearchViewModel searchViewModel, String query) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.query = query;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        SearchLaunchCollector collector = new SearchLaunchCollector(continuation, viewModel, query);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchLaunchCollector) create((y_2) obj, (P3.d_2) obj2)).invokeSuspend(L3.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v0.c_2.X(obj);
        y_2 scope = (y_2) this.scope;
        SearchViewModel searchViewModel = this.viewModel;
        String query = this.query;
        // The loads are started one after the other without waiting, so neither waits for the
        // other to finish.
        z_2.r(scope, null, new LoadFilteredSuggestions(null, searchViewModel, query), 3);
        z_2.r(scope, null, new LoadNetworkSuggestions(null, searchViewModel, query), 3);
        return L3.n_2.a;
    }
}
