/*
 * Intent carrying the SortType the user chose; BookmarksViewModel stores it and re-sorts the
 * bookmarks. Equality compares the enum constants by identity, which is enough because each
 * constant exists only once. The hash is the constant's own hash.
 */
package app.bookmarks2;

import kotlin.jvm.internal.Intrinsics;

import app.browser.util.BrowserUtilsKt;

public final class ChangeSortType extends BrowserUtilsKt {
    public final SortType sortType;

    public ChangeSortType(SortType sortType) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        this.sortType = sortType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSortType)) {
            return false;
        }
        ChangeSortType changeSortType = (ChangeSortType) obj;
        return this.sortType == changeSortType.sortType;
    }

    @Override
    public final int hashCode() {
        return this.sortType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeSortType(sortType=");
        sb.append(this.sortType);
        sb.append(')');
        return sb.toString();
    }
}
