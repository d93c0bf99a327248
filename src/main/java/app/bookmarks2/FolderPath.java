/*
 * One step of the folder path held in the bookmark state. To go up a level, BookmarksViewModel
 * drops the last entry and uses the id of the new last entry as the parent folder id.
 */
package app.bookmarks2;

import kotlin.jvm.internal.Intrinsics;


public final class FolderPath {
    public final long id;
    public final String name;

    public FolderPath(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FolderPath)) return false;
        FolderPath other = (FolderPath) obj;
        return this.id == other.id && Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(id) times 31 plus the hash of name.
        int result = Long.hashCode(id);
        result = result * 31 + name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FolderPath(id=" + id + ", name=" + name + ')';
    }
}
