package foldertree

/** One row of the folder picker tree: a bookmark folder and its nesting depth (0 for a root folder). */
data class FolderTreeItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val parentId: Long?,
    @JvmField val depth: Int,
) {
    /** The decompiled form: the trailing argument is the default mask of the data class's generated constructor. */
    constructor(id: Long, name: String, parentId: Long?, depth: Int, mask: Int) : this(id, name, parentId, depth)
}
