/*
 * Saves browser tabs and each tab's navigation history through two database DAOs, and keeps each
 * tab's screenshot as a JPEG file under the app's files directory, named after the tab id. Saving
 * a tab first writes the bitmap file and then stores its absolute path in the tab row. Loading
 * reads the row and decodes that file again, so a missing or unreadable file only gives a null
 * bitmap. History is stored as one row per page, and every row repeats the current index. The
 * delete methods remove rows from both tables before removing screenshot files.
 */
package app.bookmarks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.browser.model.SiteInfo
import app.browser.model.TabHistory
import app.entity.NavigationStackEntity
import app.entity.TabEntity
import com.ak.browser.data.database.BrowserDatabase
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class TabRepository(
    private val context: Context
) {

    private val database = BrowserDatabase.getInstance(context)
    private val tabDao = database.createTabDao()
    private val navigationDao = database.createNavigationDao()

    suspend fun saveTab(site: SiteInfo) {
        // A null bitmap or a failed file write both give a null path, so the row is still inserted
        // without a screenshot.
        val screenshotPath = site.bitmap?.let { saveScreenshot(site.id, it) }

        // A single save always writes order index 0, unlike saveTabs, which uses list position.
        val entity = TabEntity(
            /* id = */ site.id,
            /* title = */ site.title,
            /* url = */ site.url,
            /* isActive = */ site.isActive,
            /* lastAccessTime = */ site.lastAccessTime,
            /* orderIndex = */ 0,
            /* screenshotPath = */ screenshotPath,
            /* favicon = */ site.favicon
        )

        tabDao.insertTab(entity)
    }

    suspend fun saveTabs(sites: List<SiteInfo>) {
        // The order index is the position in the given list, so the third site gets 2; each
        // screenshot is written before the batch insert.
        val entities = sites.mapIndexed { index, site ->
            val screenshotPath = site.bitmap?.let { saveScreenshot(site.id, it) }
            TabEntity(
                /* id = */ site.id,
                /* title = */ site.title,
                /* url = */ site.url,
                /* isActive = */ site.isActive,
                /* lastAccessTime = */ site.lastAccessTime,
                /* orderIndex = */ index,
                /* screenshotPath = */ screenshotPath,
                /* favicon = */ site.favicon
            )
        }

        tabDao.insertTabs(entities)
    }

    suspend fun loadTab(tabId: String): SiteInfo? {
        // An unknown id returns null before any file is touched.
        val entity = tabDao.getTabById(tabId) ?: return null
        val bitmap = entity.screenshotPath?.let { loadBitmap(it) }

        return SiteInfo(
            id = entity.id,
            title = entity.title,
            url = entity.url,
            isActive = entity.isActive,
            lastAccessTime = entity.lastAccessTime,
            bitmap = bitmap,
            favicon = entity.favicon
        )
    }

    suspend fun loadAllTabs(): List<SiteInfo> {
        val entities = tabDao.getAllTabs()
        return entities.map { entity ->
            val bitmap = entity.screenshotPath?.let { loadBitmap(it) }

            SiteInfo(
                id = entity.id,
                title = entity.title,
                url = entity.url,
                isActive = entity.isActive,
                lastAccessTime = entity.lastAccessTime,
                bitmap = bitmap,
                favicon = entity.favicon
            )
        }
    }

    suspend fun updateScreenshotPath(tabId: String, bitmap: Bitmap?) {
        // Passing a null bitmap stores a null path for the tab.
        val screenshotPath = bitmap?.let { saveScreenshot(tabId, it) }
        tabDao.updateScreenshotPath(tabId, screenshotPath)
    }

    private fun saveScreenshot(tabId: String, bitmap: Bitmap): String? {
        return try {
            val screenshotDir = File(context.filesDir, "screenshots")
            if (!screenshotDir.exists()) {
                screenshotDir.mkdirs()
            }

            // The file name comes only from the tab id, so each new save for the same tab
            // overwrites its earlier screenshot.
            val screenshotFile = File(screenshotDir, "$tabId.jpg")
            // The image is compressed as JPEG at quality 80, and use closes the stream even if
            // compress throws.
            FileOutputStream(screenshotFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            }

            screenshotFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun loadBitmap(path: String): Bitmap? {
        return try {
            val file = File(path)
            // decodeFile can itself return null for a file it cannot decode.
            if (file.exists()) {
                BitmapFactory.decodeFile(path)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun touchTabAccess(tabId: String) {
        // Flags are cleared before the target is set; in the reverse order the clear would also
        // wipe the newly set flag.
        tabDao.clearActiveStatus()
        tabDao.setActiveTab(tabId)
        tabDao.updateLastAccessTime(tabId, System.currentTimeMillis())
    }
    
    suspend fun saveNavigationStack(tabId: String, history: TabHistory) {
        println("保存标签 $tabId 的导航栈: pageStack=${history.entries.size}, currentIndex=${history.index}")
        
        // Old rows are removed first, so each save replaces the stack rather than adding to it; an
        // empty history leaves no rows.
        navigationDao.deleteByTabId(tabId)

        // Home entries become "home" rows with null url and title, and history items become "web"
        // rows; every row gets the same currentIndex.
        val navigationEntities = history.entries.mapIndexed { index, page ->
            NavigationStackEntity(
                /* id = */ UUID.randomUUID().toString(),
                /* tabId = */ tabId,
                /* stackIndex = */ index,
                /* currentIndex = */ history.index,
                /* pageType = */ when (page) {
                    is app.browser.model.HomeEntry -> "home"
                    is app.browser.model.HistoryItem -> "web"
                },
                /* url = */ when (page) {
                    is app.browser.model.HistoryItem -> page.url
                    else -> null
                },
                /* title = */ when (page) {
                    is app.browser.model.HistoryItem -> page.title
                    else -> null
                },
                /* createdTime = */ System.currentTimeMillis()
            )
        }

        if (navigationEntities.isNotEmpty()) {
            navigationDao.insertAll(navigationEntities)
            println("成功保存 ${navigationEntities.size} 个导航栈条目")
        }
    }

    suspend fun loadNavigationStack(tabId: String): TabHistory {
        val entities = navigationDao.getByTabId(tabId)
        println("从数据库加载标签 $tabId 的导航栈: 找到 ${entities.size} 个条目")

        if (entities.isEmpty()) {
            println("导航栈为空，返回默认状态")
            return TabHistory()
        }

        // Rows are sorted by stackIndex before mapping; an unknown pageType falls back to
        // HomeEntry and a null url or title becomes an empty string.
        val sortedEntities = entities.sortedBy { it.stackIndex }
        val pageStack = sortedEntities.map { entity ->
            when (entity.pageType) {
                "home" -> app.browser.model.HomeEntry
                "web" -> app.browser.model.HistoryItem(
                    url = entity.url ?: "",
                    title = entity.title ?: ""
                )
                else -> app.browser.model.HomeEntry
            }
        }

        // Because one save writes the same currentIndex on every row, taking it from any row gives
        // the same value.
        val currentIndex = entities.lastOrNull()?.currentIndex ?: 0
        println("恢复的导航栈: pageStack=${pageStack.size}, currentIndex=$currentIndex")
        // pageStack is non-empty here, so the range is valid; a stored index of 5 with 3 pages is
        // clamped to 2, and a negative index to 0.
        return TabHistory(pageStack, currentIndex.coerceIn(0, pageStack.size - 1))
    }
    
    suspend fun deleteScreenshot(tabId: String) {
        // Besides the file, this removes the tab row and all its navigation rows.
        tabDao.deleteTab(tabId)
        navigationDao.deleteByTabId(tabId)

        try {
            val screenshotDir = File(context.filesDir, "screenshots")
            val screenshotFile = File(screenshotDir, "$tabId.jpg")
            if (screenshotFile.exists()) {
                screenshotFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    suspend fun clearScreenshots() {
        // Both tables are emptied, then every file in the screenshot directory is deleted; a null
        // listFiles result deletes nothing.
        tabDao.deleteAllTabs()
        navigationDao.deleteAll()

        try {
            val screenshotDir = File(context.filesDir, "screenshots")
            if (screenshotDir.exists()) {
                val files = screenshotDir.listFiles()
                files?.forEach { it.delete() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
