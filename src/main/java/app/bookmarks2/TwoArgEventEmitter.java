/*
 * Turns two-argument UI callbacks into view model intents. kind selects whether the pair becomes a
 * folder creation, a history click, a bookmark click or a reorder. Each branch casts the arguments
 * to the types it needs and hands the built intent to BookmarksViewModel.handleIntent.
 */
package app.bookmarks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class TwoArgEventEmitter implements Function2 {
    public final BookmarksViewModel sink;

    // Selects which intent is built from the two arguments.
    public final int kind;

    public TwoArgEventEmitter(BookmarksViewModel bookmarksViewModel, int i) {
        this.kind = i;
        this.sink = bookmarksViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String folderName = (String) p1;
                Intrinsics.checkNotNullParameter(folderName, "folderName");
                // The Long may be null and is passed on unchecked. StopSearch is sent after the
                // folder intent, so the view model receives CreateFolder before StopSearch.
                this.sink.handleIntent(new CreateFolder(folderName, (Long) p2));
                this.sink.handleIntent(StopSearch.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                String historyUrl = (String) p1;
                String historyTitle = (String) p2;
                // Both strings are null-checked before the intent is built, so a null URL or title
                // throws NullPointerException and nothing is sent.
                Intrinsics.checkNotNullParameter(historyUrl, "url");
                Intrinsics.checkNotNullParameter(historyTitle, "title");
                this.sink.handleIntent(new HistoryClick(historyUrl, historyTitle));
                return Unit.INSTANCE;
            case 2:
                String bookmarkUrl = (String) p1;
                String bookmarkTitle = (String) p2;
                Intrinsics.checkNotNullParameter(bookmarkUrl, "url");
                Intrinsics.checkNotNullParameter(bookmarkTitle, "title");
                this.sink.handleIntent(new BookmarkClick(bookmarkUrl, bookmarkTitle));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 2 ends here. Each Number is narrowed with intValue, so,
                // for example, a Long 5 becomes the int 5.
                this.sink.handleIntent(new ReorderBookmarks(((Number) p1).intValue(), ((Number) p2).intValue()));
                return Unit.INSTANCE;
        }
    }
}
