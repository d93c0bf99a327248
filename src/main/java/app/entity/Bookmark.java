/*
 * Holds one bookmark as an immutable record of twelve public final fields, set only through the
 * constructor. The constructor and copy$default reject a null title or url; the other reference
 * fields may be null. equals compares all twelve fields in declaration order, hashCode folds the
 * same fields in the same order so equal bookmarks hash alike, and toString lists them as
 * name=value pairs. copy$default builds a new bookmark from the edited values plus the fields it
 * does not take as arguments.
 */
package app.entity;


import helpers.StringSteps;
import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;


public final class Bookmark {

    public final long id;

    public final String title;

    public final String url;

    public final String iconUrl;

    public final boolean isHomeBookmark;

    /**
     * Boxed so it can be null; equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Integer homeDisplayOrder;

    /**
     * May be null, and is compared and hashed the same way as homeDisplayOrder.
     */
    public final Long folderId;

    public final long createdTime;

    /**
     * Nullable, unlike createdTime; a null value matches only null in equals and adds 0 to the
     * hash.
     */
    public final Long lastVisitedTime;

    public final int visitCount;

    public final String description;

    public final String tags;

    public Bookmark(long id, String title, String url, String iconUrl, boolean isHomeBookmark, Integer homeDisplayOrder, Long folderId, long createdTime, Long lastVisitedTime, int visitCount, String description, String tags) {
        // Both checks run before any field is set, so a null title or url throws and no Bookmark
        // is built.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.url = url;
        this.iconUrl = iconUrl;
        this.isHomeBookmark = isHomeBookmark;
        this.homeDisplayOrder = homeDisplayOrder;
        this.folderId = folderId;
        this.createdTime = createdTime;
        this.lastVisitedTime = lastVisitedTime;
        this.visitCount = visitCount;
        this.description = description;
        this.tags = tags;
    }

    // Copies the bookmark with new editable values; id, createdTime, lastVisitedTime and visitCount are kept.
    public static Bookmark copy$default(Bookmark bookmark, String title, String url, String iconUrl, boolean isHomeBookmark, Integer homeDisplayOrder, Long folderId, String description, String tags) {
        // Same checks as the constructor, done before the source's kept values are read, so a null
        // title or url fails without creating anything.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        return new Bookmark(bookmark.id, title, url, iconUrl, isHomeBookmark, homeDisplayOrder, folderId, bookmark.createdTime, bookmark.lastVisitedTime, bookmark.visitCount, description, tags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof Bookmark)) {
            return false;
        }
        Bookmark bookmark = (Bookmark) obj;
        if (id != bookmark.id) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two nulls match, and otherwise the first value's
        // equals decides.
        if (!Intrinsics.areEqual(title, bookmark.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, bookmark.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, bookmark.iconUrl)) {
            return false;
        }
        if (isHomeBookmark != bookmark.isHomeBookmark) {
            return false;
        }
        if (!Intrinsics.areEqual(homeDisplayOrder, bookmark.homeDisplayOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(folderId, bookmark.folderId)) {
            return false;
        }
        if (createdTime != bookmark.createdTime) {
            return false;
        }
        if (!Intrinsics.areEqual(lastVisitedTime, bookmark.lastVisitedTime)) {
            return false;
        }
        if (visitCount != bookmark.visitCount) {
            return false;
        }
        if (!Intrinsics.areEqual(description, bookmark.description)) {
            return false;
        }
        return Intrinsics.areEqual(tags, bookmark.tags);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31 and feeds title and url through HashUtil with
        // multiplier 31; the inline steps below add a nullable field's hash (0 for null) and
        // multiply by 31, so changing the field order changes the result.
        int hash = HashUtil.hashString(HashUtil.hashString(Long.hashCode(id) * 31, title, 31), url, 31);
        // i holds the tags hash, stays 0 when tags is null, and is added last with no further
        // multiply.
        int i = 0;
        String icon = iconUrl;
        int withHomeFlag = HashUtil.hashBoolean((hash + (icon == null ? 0 : icon.hashCode())) * 31, 31, isHomeBookmark);
        Integer order = homeDisplayOrder;
        int withOrder = (withHomeFlag + (order == null ? 0 : order.hashCode())) * 31;
        Long folder = folderId;
        int withCreated = HashUtil.hashLong((withOrder + (folder == null ? 0 : folder.hashCode())) * 31, 31, createdTime);
        Long lastVisited = lastVisitedTime;
        int withLastVisited = (withCreated + (lastVisited == null ? 0 : lastVisited.hashCode())) * 31;
        // In this call the int field comes first and the running hash second, unlike the
        // hashBoolean and hashLong calls.
        int withVisitCount = HashUtil.hashInt(visitCount, withLastVisited, 31);
        String desc = description;
        int withDescription = (withVisitCount + (desc == null ? 0 : desc.hashCode())) * 31;
        String tagText = tags;
        if (tagText != null) {
            i = tagText.hashCode();
        }
        return withDescription + i;
    }

    @Override
    public final String toString() {
        // Output reads Bookmark(id=..., title=..., ...) with fields in declaration order; null
        // fields print as null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("Bookmark(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(", iconUrl=");
        sb.append(iconUrl);
        sb.append(", isHomeBookmark=");
        sb.append(isHomeBookmark);
        sb.append(", homeDisplayOrder=");
        sb.append(homeDisplayOrder);
        sb.append(", folderId=");
        sb.append(folderId);
        sb.append(", createdTime=");
        sb.append(createdTime);
        sb.append(", lastVisitedTime=");
        sb.append(lastVisitedTime);
        sb.append(", visitCount=");
        sb.append(visitCount);
        sb.append(", description=");
        sb.append(description);
        sb.append(", tags=");
        // The last field and the closing parenthesis go to StringSteps.finishString, whose result
        // is the returned text.
        return StringSteps.finishString(sb, tags, ")");
    }
}
