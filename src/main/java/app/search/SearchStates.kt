package app.search

/** Kotlin copy() of the Java SearchState, for the search tasks. */
fun SearchState.copy(
    searchText: String = this.searchText,
    recentQueries: List<Any?> = this.recentQueries,
    searchSuggestions: List<Any?> = this.searchSuggestions,
    filteredSuggestions: List<Any?> = this.filteredSuggestions,
    networkSuggestions: List<Any?> = this.networkSuggestions,
    isLoading: Boolean = this.isLoading,
    hasSearchHistory: Boolean = this.hasSearchHistory,
): SearchState = SearchState(searchText, recentQueries, searchSuggestions, filteredSuggestions, networkSuggestions, isLoading, hasSearchHistory)
