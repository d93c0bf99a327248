/*
 * Immutable folder record with an id, a non-null name, an optional parent id, a creation time and
 * a sort order, with value equality and hashing over all five fields.
 */
package app.entity;

import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkFolder {

    public final long id;

    public final String name;

    /**
     * Null is allowed; two folders with null parents match on this field.
     */
    public final Long parentId;

    public final long createdTime;

    public final int sortOrder;

    public BookmarkFolder(long id, String name, Long parentId, long createdTime, int sortOrder) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.createdTime = createdTime;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkFolder)) {
            return false;
        }
        BookmarkFolder bookmarkFolder = (BookmarkFolder) obj;
        if (id != bookmarkFolder.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, bookmarkFolder.name)) {
            return false;
        }
        // parentId, createdTime and sortOrder are checked together; any mismatch falls through to
        // false.
        if (Intrinsics.areEqual(parentId, bookmarkFolder.parentId) && createdTime == bookmarkFolder.createdTime) {
            return sortOrder == bookmarkFolder.sortOrder;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.hashString(Long.hashCode(id) * 31, name, 31);
        Long parent = parentId;
        // sortOrder is added last without a multiply, after createdTime has been folded in with
        // multiplier 31.
        return Integer.hashCode(sortOrder) + HashUtil.hashLong((hash + (parent == null ? 0 : parent.hashCode())) * 31, 31, createdTime);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookmarkFolder(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", parentId=");
        sb.append(parentId);
        sb.append(", createdTime=");
        sb.append(createdTime);
        sb.append(", sortOrder=");
        sb.append(sortOrder);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Shortcut constructor: id 0, createdTime from the current clock in milliseconds and sortOrder
     * 0, so two folders made this way in different milliseconds are not equal even with the same
     * name and parent.
     */
    public BookmarkFolder(String name, Long parentId) {
        this(0L, name, parentId, System.currentTimeMillis(), 0);
    }
}
