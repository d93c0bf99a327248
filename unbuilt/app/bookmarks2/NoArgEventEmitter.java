package app.bookmarks2;

/**
 * Sends one fixed intent per kind. The intents are shared INSTANCE objects, so nothing is
 * allocated per call.
 */
public final class NoArgEventEmitter implements Y3.a_2 {

    // Selects which intent is sent when invoked.
    public final int kind;
    public final BookmarksViewModel sink;

    public NoArgEventEmitter(BookmarksViewModel bookmarksViewModel, int i) {
        this.kind = i;
        this.sink = bookmarksViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BookmarksViewModel) this.sink).handleIntent(StartSearch.INSTANCE);
                return L3.n_2.a;
            case 1:
                ((BookmarksViewModel) this.sink).handleIntent(ShowFolderDialog.INSTANCE);
                return L3.n_2.a;
            case 2:
                ((BookmarksViewModel) this.sink).handleIntent(HideFolderDialog.INSTANCE);
                return L3.n_2.a;
            case 3:
                ((BookmarksViewModel) this.sink).handleIntent(StopSelection.INSTANCE);
                return L3.n_2.a;
            case 4:
                ((BookmarksViewModel) this.sink).handleIntent(StopSearch.INSTANCE);
                return L3.n_2.a;
            // Kind 5 leaves the switch and reaches the SelectAll call after it. A return added
            // here would skip that call.
            case 5:
                break;
            case 6:
                ((BookmarksViewModel) this.sink).handleIntent(LoadInitial.INSTANCE);
                return L3.n_2.a;
            case 7:
                ((BookmarksViewModel) this.sink).handleIntent(RefreshHistory.INSTANCE);
                return L3.n_2.a;
            case 8:
                ((BookmarksViewModel) this.sink).handleIntent(DeleteSelected.INSTANCE);
                return L3.n_2.a;
            case 9:
                ((BookmarksViewModel) this.sink).handleIntent(ClearHistory.INSTANCE);
                return L3.n_2.a;
            // Kinds 10 and above, and negative kinds, start selection.
            default:
                ((BookmarksViewModel) this.sink).handleIntent(StartSelection.INSTANCE);
                return L3.n_2.a;
        }
        ((BookmarksViewModel) this.sink).handleIntent(SelectAll.INSTANCE);
        return L3.n_2.a;
    }
}
