/*
 * Turns one-argument UI callbacks into view model intents, with kind choosing the intent type:
 * bookmark selection, sort change, tab switch, search text, folder click or edit mode toggle. Each
 * branch converts the argument and passes a new intent to BookmarksViewModel.handleIntent.
 */
package app.bookmarks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class TypedEventEmitter implements Function1 {
    public final BookmarksViewModel sink;

    // Selects which intent is built from the argument.
    public final int kind;

    public TypedEventEmitter(BookmarksViewModel bookmarksViewModel, int i) {
        this.kind = i;
        this.sink = bookmarksViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 and 4 both send SelectBookmark. Any kind outside 0 to 5 reaches the
        // ToggleEditModeAction branch.
        switch (this.kind) {
            case 0:
                // Any Number works here: longValue widens an Integer id such as 42 to 42L.
                this.sink.handleIntent(new SelectBookmark(((Number) p1).longValue()));
                return Unit.INSTANCE;
            case 1:
                SortType sortType = (SortType) p1;
                Intrinsics.checkNotNullParameter(sortType, "sortType");
                this.sink.handleIntent(new ChangeSortType(sortType));
                return Unit.INSTANCE;
            case 2:
                BookmarkTab bookmarkType = (BookmarkTab) p1;
                Intrinsics.checkNotNullParameter(bookmarkType, "tab");
                this.sink.handleIntent(new SwitchTabAction(bookmarkType));
                return Unit.INSTANCE;
            case 3:
                String query = (String) p1;
                Intrinsics.checkNotNullParameter(query, "query");
                this.sink.handleIntent(new SearchQuery(query));
                return Unit.INSTANCE;
            case 4:
                this.sink.handleIntent(new SelectBookmark(((Number) p1).longValue()));
                return Unit.INSTANCE;
            case 5:
                this.sink.handleIntent(new FolderClick(((Number) p1).longValue()));
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException if p1 is null, and the cast throws
                // ClassCastException if it is not a Boolean.
                this.sink.handleIntent(new ToggleEditModeAction(((Boolean) p1).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
