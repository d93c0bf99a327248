/*
 * Immutable record of one navigation entry for a tab, keyed by a string id and tab id, with its
 * position given by stackIndex and currentIndex, a page type, an optional url and title, and a
 * creation time. Value equality covers all eight fields, and hashCode folds them in declaration
 * order so equal entries hash alike.
 */
package app.entity;

import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;


public final class NavigationStackEntity {

    /**
     * Required and a string, so its hash is taken directly rather than through Long.hashCode.
     */
    public final String id;

    public final String tabId;

    public final int stackIndex;

    public final int currentIndex;

    public final String pageType;

    public final String url;

    public final String title;

    public final long createdTime;

    public NavigationStackEntity(String id, String tabId, int stackIndex, int currentIndex, String pageType, String url, String title, long createdTime) {
        // id, tabId and pageType throw when null; url and title may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        this.id = id;
        this.tabId = tabId;
        this.stackIndex = stackIndex;
        this.currentIndex = currentIndex;
        this.pageType = pageType;
        this.url = url;
        this.title = title;
        this.createdTime = createdTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationStackEntity)) {
            return false;
        }
        NavigationStackEntity navigationStackEntity = (NavigationStackEntity) obj;
        if (!Intrinsics.areEqual(id, navigationStackEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(tabId, navigationStackEntity.tabId)) {
            return false;
        }
        if (stackIndex != navigationStackEntity.stackIndex) {
            return false;
        }
        if (currentIndex != navigationStackEntity.currentIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(pageType, navigationStackEntity.pageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, navigationStackEntity.url)) {
            return false;
        }
        // title and createdTime together decide the result once every earlier field matches.
        if (Intrinsics.areEqual(title, navigationStackEntity.title)) {
            return createdTime == navigationStackEntity.createdTime;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called without a null guard, relying on the constructor check; tabId is
        // folded through HashUtil with multiplier 31.
        int hash = HashUtil.hashString(id.hashCode() * 31, tabId, 31);
        int withStack = HashUtil.hashInt(this.stackIndex, hash, 31);
        // currentIndex comes before the running hash in hashInt, the same argument order used for
        // stackIndex.
        int withPageType = HashUtil.hashString(HashUtil.hashInt(this.currentIndex, withStack, 31), this.pageType, 31);
        String pageUrl = url;
        int withUrl = (withPageType + (pageUrl == null ? 0 : pageUrl.hashCode())) * 31;
        String pageTitle = title;
        // A null title contributes 0, and createdTime is added last without a multiply.
        return Long.hashCode(createdTime) + ((withUrl + (pageTitle != null ? pageTitle.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationStackEntity(id=");
        sb.append(id);
        sb.append(", tabId=");
        sb.append(tabId);
        sb.append(", stackIndex=");
        sb.append(stackIndex);
        sb.append(", currentIndex=");
        sb.append(currentIndex);
        sb.append(", pageType=");
        sb.append(pageType);
        sb.append(", url=");
        sb.append(url);
        sb.append(", title=");
        sb.append(title);
        sb.append(", createdTime=");
        sb.append(createdTime);
        sb.append(")");
        return sb.toString();
    }
}
