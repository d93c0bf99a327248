package app.bookmarks2;

import Z3.k;

/**
 * Turns one callback argument into an intent for the view model. Kind fixes both the intent and
 * the argument type it expects, and a mismatched argument fails on the cast.
 */
public final class TypedEventEmitter implements Y3.c_2 {
    public final BookmarksViewModel sink;

    // Selects which intent is built from the argument.
    public final int kind;

    public TypedEventEmitter(BookmarksViewModel bookmarksViewModel, int i) {
        this.kind = i;
        this.sink = bookmarksViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Any Number is accepted here, so an Integer id and a Long id both become the same
                // long.
                this.sink.handleIntent(new SelectBookmark(((Number) p1).longValue()));
                return L3.n_2.a;
            case 1:
                SortType sortType = (SortType) p1;
                k.f(sortType, "sortType");
                this.sink.handleIntent(new ChangeSortType(sortType));
                return L3.n_2.a;
            case 2:
                BookmarkType bookmarkType = (BookmarkType) p1;
                k.f(bookmarkType, "tab");
                this.sink.handleIntent(new SwitchTabAction(bookmarkType));
                return L3.n_2.a;
            case 3:
                String query = (String) p1;
                k.f(query, "query");
                this.sink.handleIntent(new SearchQuery(query));
                return L3.n_2.a;
            case 4:
                // Kind 4 sends the same intent as kind 0.
                this.sink.handleIntent(new SelectBookmark(((Number) p1).longValue()));
                return L3.n_2.a;
            case 5:
                this.sink.handleIntent(new FolderClick(((Number) p1).longValue()));
                return L3.n_2.a;
            // Every kind from 6 up, and any negative kind, toggles edit mode and needs a Boolean.
            default:
                this.sink.handleIntent(new ToggleEditModeAction(((Boolean) p1).booleanValue()));
                return L3.n_2.a;
        }
    }
}
