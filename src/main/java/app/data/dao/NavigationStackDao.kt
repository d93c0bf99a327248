package app.data.dao

import app.entity.NavigationStackEntity

/** Room DAO of the navigation_stack table; CacheDao is its generated implementation. */
interface NavigationStackDao {
    suspend fun insertAll(entries: List<NavigationStackEntity>)

    suspend fun getByTabId(tabId: String): List<NavigationStackEntity>

    suspend fun deleteByTabId(tabId: String)

    suspend fun deleteAll()
}
