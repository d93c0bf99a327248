/*
 * Immutable record of one tab with a required string id and title, an optional url, screenshot
 * path and favicon, an active flag, an order index, and access and creation times. The
 * eight-argument constructor fills createdTime from the clock and delegates to the nine-argument
 * one, which performs the null checks and assignments. equals and hashCode cover all nine fields
 * in declaration order so equal tabs hash alike.
 */
package app.entity;

import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;


public final class TabEntity {

    public final String id;

    public final String title;

    public final String url;

    /**
     * Each tab carries its own flag; nothing in this class keeps it unique among tabs.
     */
    public final boolean isActive;

    public final long lastAccessTime;

    public final int orderIndex;

    public final String screenshotPath;

    public final String favicon;

    public final long createdTime;

    /**
     * createdTime comes from System.currentTimeMillis(), so two tabs built this way from the same
     * arguments in different milliseconds are not equal.
     */
    public TabEntity(String id, String title, String url, boolean isActive, long lastAccessTime, int orderIndex, String screenshotPath, String favicon) {
        this(id, title, url, isActive, lastAccessTime, orderIndex, screenshotPath, favicon, System.currentTimeMillis());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabEntity)) {
            return false;
        }
        TabEntity tabEntity = (TabEntity) obj;
        if (!Intrinsics.areEqual(this.id, tabEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tabEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, tabEntity.url)) {
            return false;
        }
        if (this.isActive != tabEntity.isActive) {
            return false;
        }
        if (this.lastAccessTime != tabEntity.lastAccessTime) {
            return false;
        }
        if (this.orderIndex != tabEntity.orderIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenshotPath, tabEntity.screenshotPath)) {
            return false;
        }
        // favicon and createdTime decide the result once every earlier field matches.
        if (Intrinsics.areEqual(this.favicon, tabEntity.favicon)) {
            return this.createdTime == tabEntity.createdTime;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() needs no null guard because the full constructor rejects a null id; title
        // is folded through HashUtil with multiplier 31.
        int hash = HashUtil.hashString(this.id.hashCode() * 31, this.title, 31);
        String tabUrl = this.url;
        // url's hash (0 for null) is added before isActive and lastAccessTime are folded, each
        // with multiplier 31.
        int withAccess = HashUtil.hashLong(HashUtil.hashBoolean((hash + (tabUrl == null ? 0 : tabUrl.hashCode())) * 31, 31, this.isActive), 31, this.lastAccessTime);
        int withOrder = HashUtil.hashInt(this.orderIndex, withAccess, 31);
        String screenshot = this.screenshotPath;
        int withScreenshot = (withOrder + (screenshot == null ? 0 : screenshot.hashCode())) * 31;
        String icon = this.favicon;
        // A null favicon contributes 0, and createdTime is added last without a multiply.
        return Long.hashCode(this.createdTime) + ((withScreenshot + (icon != null ? icon.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabEntity(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", lastAccessTime=");
        sb.append(this.lastAccessTime);
        sb.append(", orderIndex=");
        sb.append(this.orderIndex);
        sb.append(", screenshotPath=");
        sb.append(this.screenshotPath);
        sb.append(", favicon=");
        sb.append(this.favicon);
        sb.append(", createdTime=");
        sb.append(this.createdTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every other constructor ends here; id and title must be non-null, while the remaining fields
     * accept null or any value.
     */
    public TabEntity(String id, String title, String url, boolean isActive, long lastAccessTime, int orderIndex, String screenshotPath, String favicon, long createdTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.url = url;
        this.isActive = isActive;
        this.lastAccessTime = lastAccessTime;
        this.orderIndex = orderIndex;
        this.screenshotPath = screenshotPath;
        this.favicon = favicon;
        this.createdTime = createdTime;
    }
}
