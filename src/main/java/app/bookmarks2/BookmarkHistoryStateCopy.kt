package app.bookmarks2

import app.entity.Bookmark
import app.entity.BookmarkFolder

// The copy with named arguments that the Kotlin files of this package call on the Java BookmarkHistoryState.
internal fun BookmarkHistoryState.copy(
    currentTab: BookmarkTab = this.currentTab,
    isEditMode: Boolean = this.isEditMode,
    isSearchMode: Boolean = this.isSearchMode,
    selectedBookmarks: Set<Long> = this.selectedBookmarks,
    bookmarks: List<Bookmark> = this.bookmarks,
    folders: List<BookmarkFolder> = this.folders,
    historyGroups: List<HistoryGroup> = this.historyGroups,
    searchQuery: String = this.searchQuery,
    filteredBookmarks: List<Bookmark> = this.filteredBookmarks,
    filteredHistoryGroups: List<HistoryGroup> = this.filteredHistoryGroups,
    currentFolderId: Long? = this.currentFolderId,
    folderPath: List<FolderPath> = this.folderPath,
    sortType: SortType = this.sortType,
    showDeleteDialog: Boolean = this.showDeleteDialog,
    showFolderDialog: Boolean = this.showFolderDialog,
    isSelectionMode: Boolean = this.isSelectionMode,
    showSearchBar: Boolean = this.showSearchBar,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
) = BookmarkHistoryState(
    currentTab, isEditMode, isSearchMode, selectedBookmarks, bookmarks, folders, historyGroups, searchQuery,
    filteredBookmarks, filteredHistoryGroups, currentFolderId, folderPath, sortType, showDeleteDialog,
    showFolderDialog, isSelectionMode, showSearchBar, isLoading, error,
)
