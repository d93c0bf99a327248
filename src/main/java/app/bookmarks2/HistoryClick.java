/*
 * Intent carrying the url and title of a tapped history entry; BookmarksViewModel passes both to a
 * task it launches. The constructor rejects null for either field, so equals and hashCode never
 * meet a null value.
 */
package app.bookmarks2;

import kotlin.jvm.internal.Intrinsics;

import app.browser.util.BrowserUtilsKt;

public final class HistoryClick extends BrowserUtilsKt {
    public final String url;
    public final String title;

    public HistoryClick(String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryClick)) {
            return false;
        }
        HistoryClick historyClick = (HistoryClick) obj;
        if (!Intrinsics.areEqual(this.url, historyClick.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, historyClick.title);
    }

    @Override
    public final int hashCode() {
        // The hash is the url hash times 31 plus the title hash, the same scheme BookmarkClick
        // uses.
        return this.title.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HistoryClick(url=" + this.url + ", title=" + this.title + ")";
    }
}
