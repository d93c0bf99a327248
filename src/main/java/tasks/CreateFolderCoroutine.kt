package tasks

import app.data.dao.FolderDao
import app.entity.BookmarkFolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The new-folder action of the add-bookmark dialog: inserts a folder named folderName under parentId (null = root). */
class CreateFolderCoroutine(val dao: FolderDao, val folderName: String, val parentId: Long?) : suspend (CoroutineScope) -> Unit {
    // The decompiled form: the trailing argument is the coroutine's completion, null when launched.
    constructor(dao: FolderDao, folderName: String, parentId: Long?, completion: Continuation<*>?) : this(dao, folderName, parentId)

    override suspend fun invoke(scope: CoroutineScope) {
        dao.insert(BookmarkFolder(folderName, parentId))
    }
}
