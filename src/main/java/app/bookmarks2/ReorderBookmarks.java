/*
 * Intent to move one bookmark from fromIndex to toIndex in the current list. The indices are not
 * checked here; BookmarksViewModel ignores the intent unless both indices fall within the list.
 */
package app.bookmarks2;

import app.browser.util.BrowserUtilsKt;

public final class ReorderBookmarks extends BrowserUtilsKt {
    public final int fromIndex;
    public final int toIndex;

    public ReorderBookmarks(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReorderBookmarks)) {
            return false;
        }
        ReorderBookmarks reorderBookmarks = (ReorderBookmarks) obj;
        return this.fromIndex == reorderBookmarks.fromIndex && this.toIndex == reorderBookmarks.toIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of fromIndex plus the hash of toIndex; Integer.hashCode is
        // the value itself, so (1, 2) gives 33.
        return Integer.hashCode(this.toIndex) + (Integer.hashCode(this.fromIndex) * 31);
    }

    @Override
    public final String toString() {
        return "ReorderBookmarks(fromIndex=" + this.fromIndex + ", toIndex=" + this.toIndex + ')';
    }
}
