/*
 * Intent carrying the typed search text. BookmarksViewModel stores it in the state and then
 * searches bookmarks or history depending on the current tab; blank text launches no search task.
 */
package app.bookmarks2;


import helpers.StringSteps;
import kotlin.jvm.internal.Intrinsics;

import app.browser.util.BrowserUtilsKt;
public final class SearchQuery extends BrowserUtilsKt {
    public final String query;

    public SearchQuery(String query) {
        // An empty string is allowed here; only null is rejected.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQuery)) {
            return false;
        }
        SearchQuery searchQuery = (SearchQuery) obj;
        return Intrinsics.areEqual(this.query, searchQuery.query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringSteps.finishString(new StringBuilder("SearchQuery(query="), this.query, ")");
    }
}
