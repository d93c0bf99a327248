package flows

import app.browser.ui2.BrowserUiUtils2
import app.entity.BookmarkFolder
import foldertree.FolderTreeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The folder picker's tree (kind 3): every emitted folder list becomes the root folders (no parent), each followed
 * depth first by its descendants (BrowserUiUtils2.appendTaskTree).
 */
class MappedFlow(source: Flow<List<BookmarkFolder>>, kind: Int) : Flow<List<FolderTreeItem>> by source.map({ folders ->
    val tree = ArrayList<FolderTreeItem>()
    for (folder in folders) {
        if (folder.parentId == null) {
            BrowserUiUtils2.appendTaskTree(tree, folder, folders, 0)
        }
    }
    tree
})
