/*
 * Intent carrying the ids of bookmarks to delete; BookmarksViewModel launches a deletion task with
 * the set exactly as given. Equality and hashing delegate to the set, so two intents with equal id
 * sets are equal whatever Set implementation each one uses.
 */
package app.bookmarks2;

import kotlin.jvm.internal.Intrinsics;

import app.browser.util.BrowserUtilsKt;
import java.util.Set;

public final class DeleteBookmarks extends BrowserUtilsKt {
    public final Set bookmarkIds;

    public DeleteBookmarks(Set bookmarkIds) {
        Intrinsics.checkNotNullParameter(bookmarkIds, "bookmarkIds");
        this.bookmarkIds = bookmarkIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeleteBookmarks) && Intrinsics.areEqual(this.bookmarkIds, ((DeleteBookmarks) obj).bookmarkIds);
    }

    @Override
    public final int hashCode() {
        return this.bookmarkIds.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteBookmarks(bookmarkIds=" + this.bookmarkIds + ')';
    }
}
