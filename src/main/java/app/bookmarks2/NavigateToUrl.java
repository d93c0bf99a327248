/*
 * Carries a URL and a title as a UI event; equality and hash depend on both values together.
 */
package app.bookmarks2;

import kotlin.jvm.internal.Intrinsics;


// UI 事件
public final class NavigateToUrl extends BookmarkUiEvent {
    public final String url;
    public final String title;

    /**
     * Both values must be non-null; a null throws before any field is set.
     */
    public NavigateToUrl(String url, String title) {
        Intrinsics.checkNotNull(url, "url");
        Intrinsics.checkNotNull(title, "title");
        this.url = url;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToUrl)) {
            return false;
        }
        NavigateToUrl other = (NavigateToUrl) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is url.hashCode() * 31 + title.hashCode(), so events with equal url and title
        // hash alike, matching equals.
        int urlHash = this.url.hashCode() * 31;
        return this.title.hashCode() + urlHash;
    }

    @Override
    public final String toString() {
        return "NavigateToUrl(url=" + this.url + ", title=" + this.title + ")";
    }
}
