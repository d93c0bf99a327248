package app.data.dao

import app.entity.SearchHistory
import kotlinx.coroutines.flow.Flow

/** Room DAO of the search_history table; NotificationHelper is its generated implementation. */
interface SearchHistoryDao {
    fun getRecentQueries(limit: Int): Flow<List<String>>

    fun searchHistory(query: String): Flow<List<SearchHistory>>

    suspend fun insert(history: SearchHistory): Long

    suspend fun deleteByQuery(query: String)

    suspend fun deleteAll()
}
