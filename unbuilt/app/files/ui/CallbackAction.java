package app.files.ui;

/**
 * Runs one of four callbacks chosen by i. The receiver and argument must match that case's casts,
 * or invoke() throws ClassCastException. Any i other than 0 to 2 takes the default branch.
 */
public final class CallbackAction implements Y3.a_2 {
    // Selects which callback is run in invoke().
    public final int i;
    public final Object receiver;
    public final Object argument;

    public CallbackAction(int i, Object receiver, Object argument) {
        this.i = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (i) {
            case 0:
                ((Y3.c_2) receiver).invoke((app.files.ui.FileCategory) argument);
                return L3.n_2.a;
            case 1:
                ((Y3.c_2) receiver).invoke((app.model.ActionItem) argument);
                return L3.n_2.a;
            case 2:
                ((app.search.SearchViewModel) receiver).handleEvent(new app.search.FillSearchBox(((app.entity.SearchHistory) argument).query));
                return L3.n_2.a;
            // Same as case 2, except the query comes from a SearchHistoryItem rather than a
            // SearchHistory entity.
            default:
                ((app.search.SearchViewModel) receiver).handleEvent(new app.search.FillSearchBox(((app.model.SearchHistoryItem) argument).query));
                return L3.n_2.a;
        }
    }
}
