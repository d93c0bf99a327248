/*
 * Intent naming the folder the user opened; BookmarksViewModel boxes the id and passes it to a
 * launched task. Equality compares the primitive ids, and the hash is Long.hashCode, which
 * combines the high and low 32 bits.
 */
package app.bookmarks2;

import app.browser.util.BrowserUtilsKt;

public final class FolderClick extends BrowserUtilsKt {
    public final long folderId;

    public FolderClick(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FolderClick) && this.folderId == ((FolderClick) obj).folderId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.folderId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FolderClick(folderId=");
        sb.append(this.folderId);
        sb.append(')');
        return sb.toString();
    }
}
