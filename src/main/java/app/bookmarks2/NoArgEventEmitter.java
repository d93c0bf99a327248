/*
 * Gives the bookmarks screen parameterless callbacks that each send one fixed intent object to
 * BookmarksViewModel.handleIntent, picked by kind. Each intent is a shared INSTANCE, so no new
 * object is built per call.
 */
package app.bookmarks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgEventEmitter implements Function0 {

    // Selects which intent is sent when invoked.
    public final int kind;
    /**
     * Every path through invoke calls handleIntent on this view model and then returns Unit.
     */
    public final BookmarksViewModel sink;

    public NoArgEventEmitter(BookmarksViewModel bookmarksViewModel, int i) {
        this.kind = i;
        this.sink = bookmarksViewModel;
    }

    @Override
    public final Object invoke() {
        // Any value outside 0 to 9 sends StartSelection.
        switch (this.kind) {
            case 0:
                ((BookmarksViewModel) this.sink).handleIntent(StartSearch.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((BookmarksViewModel) this.sink).handleIntent(ShowFolderDialog.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((BookmarksViewModel) this.sink).handleIntent(HideFolderDialog.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((BookmarksViewModel) this.sink).handleIntent(StopSelection.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((BookmarksViewModel) this.sink).handleIntent(StopSearch.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Leaves the switch so that control reaches the SelectAll call below.
                break;
            case 6:
                ((BookmarksViewModel) this.sink).handleIntent(LoadInitial.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((BookmarksViewModel) this.sink).handleIntent(RefreshHistory.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((BookmarksViewModel) this.sink).handleIntent(DeleteSelected.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((BookmarksViewModel) this.sink).handleIntent(ClearHistory.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((BookmarksViewModel) this.sink).handleIntent(StartSelection.INSTANCE);
                return Unit.INSTANCE;
        }
        ((BookmarksViewModel) this.sink).handleIntent(SelectAll.INSTANCE);
        return Unit.INSTANCE;
    }
}
