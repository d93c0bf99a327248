/*
 * Intent that toggles one bookmark id in the selection: BookmarksViewModel removes the id if it is
 * already present and adds it otherwise. Equality compares the primitive ids, and the hash is
 * Long.hashCode.
 */
package app.bookmarks2;

import app.browser.util.BrowserUtilsKt;

public final class SelectBookmark extends BrowserUtilsKt {
    public final long bookmarkId;

    public SelectBookmark(long bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SelectBookmark) && this.bookmarkId == ((SelectBookmark) obj).bookmarkId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bookmarkId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectBookmark(bookmarkId=");
        sb.append(this.bookmarkId);
        sb.append(')');
        return sb.toString();
    }
}
