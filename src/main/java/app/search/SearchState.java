/*
 * An immutable snapshot of the search screen: the text in the box, four suggestion lists and two
 * flags. Writers never change a snapshot in place; they build a new one with copy$default and swap
 * it into a MutableStateFlow. equals compares all seven fields by value, which a StateFlow uses to
 * drop a snapshot equal to the current one.
 */
package app.search;

import java.util.List;

import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SearchState {
    public final String searchText;
    public final List recentQueries;
    public final List searchSuggestions;
    public final List filteredSuggestions;
    public final List networkSuggestions;
    public final boolean isLoading;
    public final boolean hasSearchHistory;

    /**
     * The four lists are null-checked here but searchText is not; copy$default checks it.
     */
    public SearchState(String searchText, List recentQueries, List searchSuggestions, List filteredSuggestions,
            List networkSuggestions, boolean isLoading, boolean hasSearchHistory) {
        Intrinsics.checkNotNullParameter(recentQueries, "recentQueries");
        Intrinsics.checkNotNullParameter(searchSuggestions, "searchSuggestions");
        Intrinsics.checkNotNullParameter(filteredSuggestions, "filteredSuggestions");
        Intrinsics.checkNotNullParameter(networkSuggestions, "networkSuggestions");
        this.searchText = searchText;
        this.recentQueries = recentQueries;
        this.searchSuggestions = searchSuggestions;
        this.filteredSuggestions = filteredSuggestions;
        this.networkSuggestions = networkSuggestions;
        this.isLoading = isLoading;
        this.hasSearchHistory = hasSearchHistory;
    }

    /** Copies the state; each bit of {@code mask} set keeps the current value of the matching field. */
    public static SearchState copy$default(SearchState searchState, String searchText, List recentQueries,
            List searchSuggestions, List filteredSuggestions, List networkSuggestions, boolean isLoading,
            boolean hasSearchHistory, int mask) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 map to the seven fields in declaration order, and a set
        // bit ignores the matching argument. For example, mask 126 keeps every field but
        // searchText. Mask 49 (1 + 16 + 32) keeps searchText, networkSuggestions and isLoading,
        // and the other four come from the arguments.
        String newSearchText = (mask & 1) != 0 ? searchState.searchText : searchText;
        List newRecentQueries = (mask & 2) != 0 ? searchState.recentQueries : recentQueries;
        List newSearchSuggestions = (mask & 4) != 0 ? searchState.searchSuggestions : searchSuggestions;
        List newFilteredSuggestions = (mask & 8) != 0 ? searchState.filteredSuggestions : filteredSuggestions;
        List newNetworkSuggestions = (mask & 16) != 0 ? searchState.networkSuggestions : networkSuggestions;
        boolean newIsLoading = (mask & 32) != 0 ? searchState.isLoading : isLoading;
        boolean newHasSearchHistory = (mask & 64) != 0 ? searchState.hasSearchHistory : hasSearchHistory;
        // getClass fails with a NullPointerException when searchState is null, even if mask takes
        // no field from it.
        searchState.getClass();
        // A field replaced by the caller must not be null, so an unset bit paired with a null
        // argument throws here before anything is built.
        Intrinsics.checkNotNullParameter(newSearchText, "searchText");
        Intrinsics.checkNotNullParameter(newRecentQueries, "recentQueries");
        Intrinsics.checkNotNullParameter(newSearchSuggestions, "searchSuggestions");
        Intrinsics.checkNotNullParameter(newFilteredSuggestions, "filteredSuggestions");
        Intrinsics.checkNotNullParameter(newNetworkSuggestions, "networkSuggestions");
        return new SearchState(newSearchText, newRecentQueries, newSearchSuggestions, newFilteredSuggestions,
                newNetworkSuggestions, newIsLoading, newHasSearchHistory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState)) {
            return false;
        }
        SearchState searchState = (SearchState) obj;
        if (!Intrinsics.areEqual(this.searchText, searchState.searchText) || !Intrinsics.areEqual(this.recentQueries, searchState.recentQueries) || !Intrinsics.areEqual(this.searchSuggestions, searchState.searchSuggestions) || !Intrinsics.areEqual(this.filteredSuggestions, searchState.filteredSuggestions) || !Intrinsics.areEqual(this.networkSuggestions, searchState.networkSuggestions) || this.isLoading != searchState.isLoading || this.hasSearchHistory != searchState.hasSearchHistory) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields together, starting from searchText and passing 31 at each step,
        // so states equal under equals get equal hashes. searchText must be non-null at this
        // point.
        return Boolean.hashCode(this.hasSearchHistory) + HashUtil.hashBoolean(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(this.searchText.hashCode() * 31, 31, this.recentQueries), 31, this.searchSuggestions), 31, this.filteredSuggestions), 31, this.networkSuggestions), 31, this.isLoading);
    }

    @Override
    public final String toString() {
        return "SearchState(searchText=" + this.searchText + ", recentQueries=" + this.recentQueries + ", searchSuggestions=" + this.searchSuggestions + ", filteredSuggestions=" + this.filteredSuggestions + ", networkSuggestions=" + this.networkSuggestions + ", isLoading=" + this.isLoading + ", hasSearchHistory=" + this.hasSearchHistory + ")";
    }
}
