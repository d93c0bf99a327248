package app.bookmarks2;

import hash.HashUtil;
import helpers.ComposerUpdater;
import intrinsics.Checks;

import java.util.List;
import java.util.Set;

/**
 * Snapshot of the bookmark and history screen. All fields are final, so a change is made by
 * building a new instance, as copy$default does.
 */
public final class BookmarkHistoryState {
    public final BookmarkTab currentTab;
    public final boolean isEditMode;
    public final boolean isSearchMode;
    public final Set selectedBookmarks;
    public final List bookmarks;
    public final List folders;
    public final List historyGroups;
    /**
     * searchQuery, currentFolderId and error skip checkNotNull in the constructor. hashCode counts
     * a null currentFolderId or error as 0.
     */
    public final String searchQuery;
    /**
     * The collector sets filteredBookmarks and filteredHistoryGroups to the full lists when the
     * query is blank. Otherwise they keep the previous search result.
     */
    public final List filteredBookmarks;
    public final List filteredHistoryGroups;
    public final Long currentFolderId;
    public final List folderPath;
    public final SortType sortType;
    public final boolean showMoreMenu;
    public final boolean showSortMenu;
    public final boolean showAddBookmark;
    public final boolean showCreateFolder;
    public final boolean isLoading;
    public final String error;

    public BookmarkHistoryState(BookmarkTab currentTab, boolean isEditMode, boolean isSearchMode, Set selectedBookmarks, List bookmarks, List folders, List historyGroups, String searchQuery, List filteredBookmarks, List filteredHistoryGroups, Long currentFolderId, List folderPath, SortType sortType, boolean showMoreMenu, boolean showSortMenu, boolean showAddBookmark, boolean showCreateFolder, boolean isLoading, String error) {
        Checks.checkNotNull(currentTab, "currentTab");
        Checks.checkNotNull(selectedBookmarks, "selectedBookmarks");
        Checks.checkNotNull(bookmarks, "bookmarks");
        Checks.checkNotNull(folders, "folders");
        Checks.checkNotNull(historyGroups, "historyGroups");
        Checks.checkNotNull(filteredBookmarks, "filteredBookmarks");
        Checks.checkNotNull(filteredHistoryGroups, "filteredHistoryGroups");
        Checks.checkNotNull(folderPath, "folderPath");
        Checks.checkNotNull(sortType, "sortType");
        this.currentTab = currentTab;
        this.isEditMode = isEditMode;
        this.isSearchMode = isSearchMode;
        this.selectedBookmarks = selectedBookmarks;
        this.bookmarks = bookmarks;
        this.folders = folders;
        this.historyGroups = historyGroups;
        this.searchQuery = searchQuery;
        this.filteredBookmarks = filteredBookmarks;
        this.filteredHistoryGroups = filteredHistoryGroups;
        this.currentFolderId = currentFolderId;
        this.folderPath = folderPath;
        this.sortType = sortType;
        this.showMoreMenu = showMoreMenu;
        this.showSortMenu = showSortMenu;
        this.showAddBookmark = showAddBookmark;
        this.showCreateFolder = showCreateFolder;
        this.isLoading = isLoading;
        this.error = error;
    }

    // Each set bit of mask keeps the field of state instead of the given argument
    public static BookmarkHistoryState copy$default(BookmarkHistoryState state, BookmarkTab currentTab, boolean isEditMode, boolean isSearchMode, Set selectedBookmarks, List bookmarks, List folders, List historyGroups, String searchQuery, List filteredBookmarks, List filteredHistoryGroups, Long currentFolderId, List folderPath, SortType sortType, boolean showMoreMenu, boolean showSortMenu, boolean showAddBookmark, boolean showCreateFolder, boolean isLoading, String error, int mask) {
        // Bits follow parameter order as powers of two: 1 for currentTab up to 262144 for error.
        // All nineteen bits, 524287, copy every field from state. For example, 524255 is 524287
        // minus 32, so only folders comes from the arguments.
        BookmarkTab newTab;
        if ((mask & 1) != 0) {
            newTab = state.currentTab;
        } else {
            newTab = currentTab;
        }
        boolean newEditMode = (mask & 2) != 0 ? state.isEditMode : isEditMode;
        boolean newSearchMode = (mask & 4) != 0 ? state.isSearchMode : isSearchMode;
        Set newSelected = (mask & 8) != 0 ? state.selectedBookmarks : selectedBookmarks;
        List newBookmarks = (mask & 16) != 0 ? state.bookmarks : bookmarks;
        List newFolders = (mask & 32) != 0 ? state.folders : folders;
        List newHistoryGroups = (mask & 64) != 0 ? state.historyGroups : historyGroups;
        String newSearchQuery = (mask & 128) != 0 ? state.searchQuery : searchQuery;
        List newFilteredBookmarks = (mask & 256) != 0 ? state.filteredBookmarks : filteredBookmarks;
        List newFilteredHistoryGroups = (mask & 512) != 0 ? state.filteredHistoryGroups : filteredHistoryGroups;
        Long newFolderId = (mask & 1024) != 0 ? state.currentFolderId : currentFolderId;
        List newFolderPath = (mask & 2048) != 0 ? state.folderPath : folderPath;
        SortType newSortType = (mask & 4096) != 0 ? state.sortType : sortType;
        boolean newShowMoreMenu = (mask & 8192) != 0 ? state.showMoreMenu : showMoreMenu;
        boolean newShowSortMenu = (mask & 16384) != 0 ? state.showSortMenu : showSortMenu;
        boolean newShowAddBookmark = (mask & 32768) != 0 ? state.showAddBookmark : showAddBookmark;
        boolean newShowCreateFolder = (mask & 65536) != 0 ? state.showCreateFolder : showCreateFolder;
        boolean newIsLoading = (mask & 131072) != 0 ? state.isLoading : isLoading;
        String newError = (mask & 262144) != 0 ? state.error : error;
        // Dereferencing state here means a null state fails before any checks or construction.
        state.getClass();
        Checks.checkNotNull(newTab, "currentTab");
        Checks.checkNotNull(newSelected, "selectedBookmarks");
        Checks.checkNotNull(newBookmarks, "bookmarks");
        Checks.checkNotNull(newFolders, "folders");
        Checks.checkNotNull(newHistoryGroups, "historyGroups");
        // copy$default also checks searchQuery, which the constructor leaves unchecked.
        Checks.checkNotNull(newSearchQuery, "searchQuery");
        Checks.checkNotNull(newFilteredBookmarks, "filteredBookmarks");
        Checks.checkNotNull(newFilteredHistoryGroups, "filteredHistoryGroups");
        Checks.checkNotNull(newFolderPath, "folderPath");
        Checks.checkNotNull(newSortType, "sortType");
        return new BookmarkHistoryState(newTab, newEditMode, newSearchMode, newSelected, newBookmarks, newFolders, newHistoryGroups, newSearchQuery, newFilteredBookmarks, newFilteredHistoryGroups, newFolderId, newFolderPath, newSortType, newShowMoreMenu, newShowSortMenu, newShowAddBookmark, newShowCreateFolder, newIsLoading, newError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkHistoryState)) {
            return false;
        }
        BookmarkHistoryState other = (BookmarkHistoryState) obj;
        // currentTab and sortType compare by reference. For the enum BookmarkTab this matches
        // value equality.
        if (this.currentTab != other.currentTab) {
            return false;
        }
        if (this.isEditMode != other.isEditMode) {
            return false;
        }
        if (this.isSearchMode != other.isSearchMode) {
            return false;
        }
        if (!Checks.areEqual(this.selectedBookmarks, other.selectedBookmarks)) {
            return false;
        }
        if (!Checks.areEqual(this.bookmarks, other.bookmarks)) {
            return false;
        }
        if (!Checks.areEqual(this.folders, other.folders)) {
            return false;
        }
        if (!Checks.areEqual(this.historyGroups, other.historyGroups)) {
            return false;
        }
        if (!Checks.areEqual(this.searchQuery, other.searchQuery)) {
            return false;
        }
        if (!Checks.areEqual(this.filteredBookmarks, other.filteredBookmarks)) {
            return false;
        }
        if (!Checks.areEqual(this.filteredHistoryGroups, other.filteredHistoryGroups)) {
            return false;
        }
        if (!Checks.areEqual(this.currentFolderId, other.currentFolderId)) {
            return false;
        }
        if (!Checks.areEqual(this.folderPath, other.folderPath)) {
            return false;
        }
        if (this.sortType != other.sortType) {
            return false;
        }
        if (this.showMoreMenu != other.showMoreMenu) {
            return false;
        }
        if (this.showSortMenu != other.showSortMenu) {
            return false;
        }
        if (this.showAddBookmark != other.showAddBookmark) {
            return false;
        }
        if (this.showCreateFolder != other.showCreateFolder) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!Checks.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same nineteen fields as equals, in declaration order, each step
        // multiplying by 31. A null currentFolderId or error adds 0.
        int flagsHash = HashUtil.mixBoolean(HashUtil.mixBoolean(this.currentTab.hashCode() * 31, 31, this.isEditMode), 31, this.isSearchMode);
        int listsHash = ComposerUpdater.mixHash(ComposerUpdater.mixHash(ComposerUpdater.mixStringHash(ComposerUpdater.mixHash(ComposerUpdater.mixHash(ComposerUpdater.mixHash((this.selectedBookmarks.hashCode() + flagsHash) * 31, 31, this.bookmarks), 31, this.folders), 31, this.historyGroups), this.searchQuery, 31), 31, this.filteredBookmarks), 31, this.filteredHistoryGroups);
        Long currentFolderId = this.currentFolderId;
        int folderHash = ComposerUpdater.mixHash((listsHash + (currentFolderId == null ? 0 : currentFolderId.hashCode())) * 31, 31, this.folderPath);
        int menusHash = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean((this.sortType.hashCode() + folderHash) * 31, 31, this.showMoreMenu), 31, this.showSortMenu), 31, this.showAddBookmark), 31, this.showCreateFolder), 31, this.isLoading);
        String error = this.error;
        return menusHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is listed in declaration order, ending with error and a closing parenthesis.
        StringBuilder sb = new StringBuilder("BookmarkHistoryState(currentTab=");
        sb.append(this.currentTab);
        sb.append(", isEditMode=");
        sb.append(this.isEditMode);
        sb.append(", isSearchMode=");
        sb.append(this.isSearchMode);
        sb.append(", selectedBookmarks=");
        sb.append(this.selectedBookmarks);
        sb.append(", bookmarks=");
        sb.append(this.bookmarks);
        sb.append(", folders=");
        sb.append(this.folders);
        sb.append(", historyGroups=");
        sb.append(this.historyGroups);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", filteredBookmarks=");
        sb.append(this.filteredBookmarks);
        sb.append(", filteredHistoryGroups=");
        sb.append(this.filteredHistoryGroups);
        sb.append(", currentFolderId=");
        sb.append(this.currentFolderId);
        sb.append(", folderPath=");
        sb.append(this.folderPath);
        sb.append(", sortType=");
        sb.append(this.sortType);
        sb.append(", showMoreMenu=");
        sb.append(this.showMoreMenu);
        sb.append(", showSortMenu=");
        sb.append(this.showSortMenu);
        sb.append(", showAddBookmark=");
        sb.append(this.showAddBookmark);
        sb.append(", showCreateFolder=");
        sb.append(this.showCreateFolder);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        return ComposerUpdater.finishString(sb, this.error, ")");
    }
}
