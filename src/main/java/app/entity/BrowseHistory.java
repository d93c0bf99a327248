/*
 * Records one page visit as an immutable value: title and url are required, while iconUrl,
 * fromUrl, userAgent and deviceType may be null. equals compares all ten fields, hashCode folds
 * the same ten in declaration order so equal visits hash alike, and toString prints them as
 * name=value pairs.
 */
package app.entity;


import helpers.StringSteps;
import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;


public final class BrowseHistory {

    public final long id;

    public final String title;

    public final String url;

    public final String iconUrl;

    public final long visitTime;

    public final long visitDuration;

    public final String fromUrl;

    public final String userAgent;

    public final boolean isIncognito;

    public final String deviceType;

    public BrowseHistory(long id, String title, String url, String iconUrl, long visitTime, long visitDuration, String fromUrl, String userAgent, boolean isIncognito, String deviceType) {
        // A null title or url throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.url = url;
        this.iconUrl = iconUrl;
        this.visitTime = visitTime;
        this.visitDuration = visitDuration;
        this.fromUrl = fromUrl;
        this.userAgent = userAgent;
        this.isIncognito = isIncognito;
        this.deviceType = deviceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseHistory)) {
            return false;
        }
        BrowseHistory browseHistory = (BrowseHistory) obj;
        if (id != browseHistory.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, browseHistory.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, browseHistory.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, browseHistory.iconUrl)) {
            return false;
        }
        // Primitive fields compare by value; the reference fields around them go through the
        // null-safe Intrinsics.areEqual.
        if (visitTime != browseHistory.visitTime) {
            return false;
        }
        if (visitDuration != browseHistory.visitDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(fromUrl, browseHistory.fromUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAgent, browseHistory.userAgent)) {
            return false;
        }
        if (isIncognito != browseHistory.isIncognito) {
            return false;
        }
        return Intrinsics.areEqual(deviceType, browseHistory.deviceType);
    }

    @Override
    public final int hashCode() {
        // The hash starts at Long.hashCode(id) * 31, then title and url go through
        // HashUtil.hashString with multiplier 31; neither needs a null guard because the
        // constructor forbids null.
        int hash = HashUtil.hashString(HashUtil.hashString(Long.hashCode(id) * 31, title, 31), url, 31);
        String icon = iconUrl;
        // iconUrl's hash (0 when null) is added first, then visitTime and visitDuration are folded
        // one after the other, each with multiplier 31.
        int withTimes = HashUtil.hashLong(HashUtil.hashLong((hash + (icon == null ? 0 : icon.hashCode())) * 31, 31, visitTime), 31, visitDuration);
        String from = fromUrl;
        int withFrom = (withTimes + (from == null ? 0 : from.hashCode())) * 31;
        String agent = userAgent;
        int withIncognito = HashUtil.hashBoolean((withFrom + (agent == null ? 0 : agent.hashCode())) * 31, 31, isIncognito);
        String device = deviceType;
        // deviceType is added last with no trailing multiply; null adds 0.
        return withIncognito + (device != null ? device.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrowseHistory(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(", iconUrl=");
        sb.append(iconUrl);
        sb.append(", visitTime=");
        sb.append(visitTime);
        sb.append(", visitDuration=");
        sb.append(visitDuration);
        sb.append(", fromUrl=");
        sb.append(fromUrl);
        sb.append(", userAgent=");
        sb.append(userAgent);
        sb.append(", isIncognito=");
        sb.append(isIncognito);
        sb.append(", deviceType=");
        // The last field and the closing parenthesis go to StringSteps.finishString, which
        // produces the returned text.
        return StringSteps.finishString(sb, deviceType, ")");
    }
}
