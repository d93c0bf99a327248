package app.bookmarks

import android.content.Context
import app.entity.Bookmark
import app.entity.BookmarkFolder
import com.ak.browser.data.database.BrowserDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

// Bookmarks and bookmark folders for the bookmark screen (BookmarksViewModel), over the Room DAOs.
class BookmarkRepository(context: Context) {
    private val database = BrowserDatabase.getInstance(context)
    private val bookmarkDao = database.createBookmarkDao()
    private val folderDao = database.createBookmarkFolderDao()

    // Each list is read once per load: the view model starts a new load for every folder, query and
    // change and keeps no handle on the previous one, so a load must not keep collecting.
    fun getAllBookmarks(): Flow<List<Bookmark>> = bookmarkDao.getAllBookmarks().take(1)

    fun getBookmarksByFolder(folderId: Long): Flow<List<Bookmark>> = bookmarkDao.getBookmarksByFolder(folderId).take(1)

    fun searchBookmarks(query: String): Flow<List<Bookmark>> = bookmarkDao.searchBookmarks(query).take(1)

    fun getRootFolders(): Flow<List<BookmarkFolder>> = folderDao.getRootFolders().take(1)

    fun getChildFolders(parentId: Long): Flow<List<BookmarkFolder>> = folderDao.getChildFolders(parentId).take(1)

    suspend fun getFolderById(id: Long): BookmarkFolder? = folderDao.getFolderById(id)

    suspend fun updateBookmark(bookmark: Bookmark) {
        bookmarkDao.update(bookmark)
    }

    suspend fun delete(id: Long) {
        bookmarkDao.deleteById(id)
    }

    suspend fun addFolder(folder: BookmarkFolder): Long = folderDao.insert(folder)
}
