package app.bookmarks

import android.content.Context
import app.entity.BrowseHistory
import app.entity.SearchHistory
import app.storage.StorageUtils
import com.ak.browser.data.database.BrowserDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The search history (search page: recent queries, matches, submitted queries) and the browse
 * history (pages visited, the history screen).
 */
class SearchRepository(context: Context) {

    private val database = BrowserDatabase.getInstance(context)
    private val searchHistoryDao = database.createSearchHistoryDao()
    private val browseHistoryDao = database.createBrowseHistoryDao()

    /** The newest distinct queries. */
    fun recentQueries(limit: Int): Flow<List<String>> = searchHistoryDao.getRecentQueries(limit)

    /** Past queries matching the typed text. */
    fun searchSuggestions(query: String): Flow<List<SearchHistory>> = searchHistoryDao.searchHistory(query)

    suspend fun deleteQuery(query: String) = searchHistoryDao.deleteByQuery(query)

    suspend fun deleteAllQueries() = searchHistoryDao.deleteAll()

    /** Records a submitted query with its engine ("direct", "baidu" or "google"), unless search history is hidden. */
    suspend fun submitQuery(query: String, engine: String) {
        if (!StorageUtils.getBoolean("show_search_history", true)) return
        searchHistoryDao.insert(SearchHistory(0L, query, engine, System.currentTimeMillis(), 0, null, null, null, false, null, null))
    }

    /** Records a visited page. */
    suspend fun saveEntry(title: String, url: String) {
        browseHistoryDao.insert(BrowseHistory(0L, title, url, null, System.currentTimeMillis(), 0L, null, null, false, null))
    }

    fun getAllHistory(): Flow<List<BrowseHistory>> = browseHistoryDao.getAllHistory()

    fun searchHistory(query: String): Flow<List<BrowseHistory>> = browseHistoryDao.searchHistory(query)

    suspend fun delete(id: Long) = browseHistoryDao.delete(id)

    suspend fun clearAll() = browseHistoryDao.clearAll()
}
