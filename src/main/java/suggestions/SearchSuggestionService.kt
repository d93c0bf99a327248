package suggestions

import org.json.JSONObject
import search.SearchSuggestion

/** Reads a sugrec response: {"q": ..., "g": [{"type": "sug", "q": "<suggestion>"}, ...]}. */
class SearchSuggestionService {
    fun parseSuggestions(json: String): List<SearchSuggestion> {
        val items = JSONObject(json).optJSONArray("g") ?: return emptyList()
        return (0 until items.length()).mapNotNull { i ->
            items.optJSONObject(i)?.optString("q")?.takeIf { it.isNotEmpty() }?.let { SearchSuggestion(it) }
        }
    }
}
