package app.data.dao

import app.entity.BrowseHistory
import kotlinx.coroutines.flow.Flow

/** Room DAO of the browse_history table; HistoryDao is its generated implementation. */
interface BrowseHistoryDao {
    fun getAllHistory(): Flow<List<BrowseHistory>>

    fun searchHistory(query: String): Flow<List<BrowseHistory>>

    suspend fun insert(history: BrowseHistory): Long

    suspend fun delete(id: Long)

    suspend fun clearAll()
}
