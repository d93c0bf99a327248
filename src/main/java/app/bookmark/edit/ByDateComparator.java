/*
 * Orders BookmarkFolder objects by ascending createdTime using Kotlin's compareValues, which puts
 * a null time before any non-null one. Both switch branches run the same comparison, so classId
 * does not change the order.
 */
package app.bookmark.edit;

import app.entity.BookmarkFolder;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ByDateComparator implements Comparator {
    public final int classId;

    public ByDateComparator(int classId) {
        this.classId = classId;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (this.classId) {
            case 0:
                return ComparisonsKt.compareValues(((BookmarkFolder) obj).createdTime, ((BookmarkFolder) other).createdTime);
            default:
                return ComparisonsKt.compareValues(((BookmarkFolder) obj).createdTime, ((BookmarkFolder) other).createdTime);
        }
    }
}
