package search

/** One suggestion of the suggestion server: the suggested query text. */
data class SearchSuggestion(@JvmField val name: String)
