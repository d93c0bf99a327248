/*
 * Intent carrying the ids of history entries to delete. When it comes from DeleteSelected, the set
 * is the same selectedBookmarks set the bookmark tab uses. Equality and hashing delegate to the
 * set, so equal id sets make equal intents.
 */
package app.bookmarks2;

import kotlin.jvm.internal.Intrinsics;

import app.browser.util.BrowserUtilsKt;
import java.util.Set;

public final class DeleteHistory extends BrowserUtilsKt {
    public final Set bookmarkIds;

    public DeleteHistory(Set bookmarkIds) {
        Intrinsics.checkNotNullParameter(bookmarkIds, "bookmarkIds");
        this.bookmarkIds = bookmarkIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeleteHistory) && Intrinsics.areEqual(this.bookmarkIds, ((DeleteHistory) obj).bookmarkIds);
    }

    @Override
    public final int hashCode() {
        return this.bookmarkIds.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteHistory(bookmarkIds=" + this.bookmarkIds + ')';
    }
}
