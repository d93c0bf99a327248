/*
 * Contract for saved tab rows, keyed by a string tabId: inserts, lookups, updates of single
 * fields, active-tab marking and deletes, all as suspend functions.
 */
package app.data.dao

import app.entity.TabEntity

/** Room DAO of the tabs table; BookmarkDao is its generated implementation. */
interface TabDao {
    suspend fun insertTab(tab: TabEntity)

    suspend fun insertTabs(tabs: List<TabEntity>)

    /**
     * Null when no tab has this id.
     */
    suspend fun getTabById(tabId: String): TabEntity?

    suspend fun getAllTabs(): List<TabEntity>

    suspend fun updateScreenshotPath(tabId: String, screenshotPath: String?)

    suspend fun updateTitle(tabId: String, title: String)

    suspend fun clearActiveStatus()

    suspend fun setActiveTab(tabId: String)

    suspend fun updateLastAccessTime(tabId: String, time: Long)

    suspend fun deleteTab(tabId: String)

    suspend fun deleteAllTabs()
}
