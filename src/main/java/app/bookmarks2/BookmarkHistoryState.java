/*
 * Holds one immutable snapshot of the bookmark and history screen: tab, mode flags, selection,
 * loaded and filtered lists, folder navigation, sort order, dialog flags, loading and error. A
 * change means building a new snapshot through copy$default, whose bit mask keeps chosen fields
 * from an existing snapshot and takes the rest from its arguments. equals and hashCode cover all
 * nineteen fields, so two snapshots with the same content compare equal. A MutableStateFlow
 * holding them relies on that to drop a value equal to the current one.
 */
package app.bookmarks2;


import helpers.StringSteps;
import hash.HashUtil;
import app.entity.Bookmark;
import app.entity.BookmarkFolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

/**
 * Every field is final and public. The constructor stores lists and the set as passed, so a
 * snapshot stays fixed only while no one changes those collections.
 */
public final class BookmarkHistoryState {
    public final BookmarkTab currentTab;
    public final boolean isEditMode;
    public final boolean isSearchMode;
    public final Set<Long> selectedBookmarks;
    public final List<Bookmark> bookmarks;
    public final List<BookmarkFolder> folders;
    public final List<HistoryGroup> historyGroups;
    /**
     * The constructor accepts a null searchQuery because it does not check it, but copy$default
     * rejects null.
     */
    public final String searchQuery;
    public final List<Bookmark> filteredBookmarks;
    public final List<HistoryGroup> filteredHistoryGroups;
    /**
     * Nullable and unchecked; equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Long currentFolderId;
    public final List<FolderPath> folderPath;
    public final SortType sortType;
    public final boolean showDeleteDialog;
    public final boolean showFolderDialog;
    public final boolean isSelectionMode;
    public final boolean showSearchBar;
    public final boolean isLoading;
    /**
     * Nullable; a null error adds 0 to hashCode.
     */
    public final String error;

    /**
     * Throws for a null in any of the nine checked reference arguments. searchQuery,
     * currentFolderId and error pass unchecked.
     */
    public BookmarkHistoryState(BookmarkTab currentTab, boolean isEditMode, boolean isSearchMode, Set selectedBookmarks, List bookmarks, List folders, List historyGroups, String searchQuery, List filteredBookmarks, List filteredHistoryGroups, Long currentFolderId, List folderPath, SortType sortType, boolean showDeleteDialog, boolean showFolderDialog, boolean isSelectionMode, boolean showSearchBar, boolean isLoading, String error) {
        Intrinsics.checkNotNull(currentTab, "currentTab");
        Intrinsics.checkNotNull(selectedBookmarks, "selectedBookmarks");
        Intrinsics.checkNotNull(bookmarks, "bookmarks");
        Intrinsics.checkNotNull(folders, "folders");
        Intrinsics.checkNotNull(historyGroups, "historyGroups");
        Intrinsics.checkNotNull(filteredBookmarks, "filteredBookmarks");
        Intrinsics.checkNotNull(filteredHistoryGroups, "filteredHistoryGroups");
        Intrinsics.checkNotNull(folderPath, "folderPath");
        Intrinsics.checkNotNull(sortType, "sortType");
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
        this.showDeleteDialog = showDeleteDialog;
        this.showFolderDialog = showFolderDialog;
        this.isSelectionMode = isSelectionMode;
        this.showSearchBar = showSearchBar;
        this.isLoading = isLoading;
        this.error = error;
    }

    // Each set bit of mask keeps the field of state instead of the given argument
    public static BookmarkHistoryState copy$default(BookmarkHistoryState state, BookmarkTab currentTab, boolean isEditMode, boolean isSearchMode, Set selectedBookmarks, List bookmarks, List folders, List historyGroups, String searchQuery, List filteredBookmarks, List filteredHistoryGroups, Long currentFolderId, List folderPath, SortType sortType, boolean showDeleteDialog, boolean showFolderDialog, boolean isSelectionMode, boolean showSearchBar, boolean isLoading, String error, int mask) {
        BookmarkTab newTab;
        // Bits map to the parameters in order, from 1 for currentTab to 262144 for error, so mask
        // 524287 (all 19 bits) returns an equal copy. For example, 524255 has every bit except 32
        // set. Only folders then comes from its argument, and every other argument, even a false
        // flag, is ignored.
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
        boolean newShowDeleteDialog = (mask & 8192) != 0 ? state.showDeleteDialog : showDeleteDialog;
        boolean newShowFolderDialog = (mask & 16384) != 0 ? state.showFolderDialog : showFolderDialog;
        boolean newIsSelectionMode = (mask & 32768) != 0 ? state.isSelectionMode : isSelectionMode;
        boolean newShowSearchBar = (mask & 65536) != 0 ? state.showSearchBar : showSearchBar;
        boolean newIsLoading = (mask & 131072) != 0 ? state.isLoading : isLoading;
        String newError = (mask & 262144) != 0 ? state.error : error;
        // Dereferences state so that a null state throws even when no mask bit caused a read
        // above.
        state.getClass();
        // The merged values are checked again because a clear bit lets a null argument through;
        // here searchQuery must be non-null too, unlike in the constructor.
        Intrinsics.checkNotNull(newTab, "currentTab");
        Intrinsics.checkNotNull(newSelected, "selectedBookmarks");
        Intrinsics.checkNotNull(newBookmarks, "bookmarks");
        Intrinsics.checkNotNull(newFolders, "folders");
        Intrinsics.checkNotNull(newHistoryGroups, "historyGroups");
        Intrinsics.checkNotNull(newSearchQuery, "searchQuery");
        Intrinsics.checkNotNull(newFilteredBookmarks, "filteredBookmarks");
        Intrinsics.checkNotNull(newFilteredHistoryGroups, "filteredHistoryGroups");
        Intrinsics.checkNotNull(newFolderPath, "folderPath");
        Intrinsics.checkNotNull(newSortType, "sortType");
        return new BookmarkHistoryState(newTab, newEditMode, newSearchMode, newSelected, newBookmarks, newFolders, newHistoryGroups, newSearchQuery, newFilteredBookmarks, newFilteredHistoryGroups, newFolderId, newFolderPath, newSortType, newShowDeleteDialog, newShowFolderDialog, newIsSelectionMode, newShowSearchBar, newIsLoading, newError);
    }

    /**
     * Compares all nineteen fields in declaration order and returns at the first difference. Enums
     * compare by identity, primitives by value, and references through the null-safe
     * Intrinsics.areEqual, so lists and sets compare by their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkHistoryState)) {
            return false;
        }
        BookmarkHistoryState other = (BookmarkHistoryState) obj;
        if (this.currentTab != other.currentTab) {
            return false;
        }
        if (this.isEditMode != other.isEditMode) {
            return false;
        }
        if (this.isSearchMode != other.isSearchMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedBookmarks, other.selectedBookmarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmarks, other.bookmarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folders, other.folders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historyGroups, other.historyGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, other.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filteredBookmarks, other.filteredBookmarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filteredHistoryGroups, other.filteredHistoryGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentFolderId, other.currentFolderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderPath, other.folderPath)) {
            return false;
        }
        if (this.sortType != other.sortType) {
            return false;
        }
        if (this.showDeleteDialog != other.showDeleteDialog) {
            return false;
        }
        if (this.showFolderDialog != other.showFolderDialog) {
            return false;
        }
        if (this.isSelectionMode != other.isSelectionMode) {
            return false;
        }
        if (this.showSearchBar != other.showSearchBar) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same nineteen fields that equals compares, in the same order, multiplying the
     * running value by 31 between fields; each HashUtil helper takes that 31 as an argument. The
     * intermediate names only group the steps: flags, then collections and query, then folder,
     * then sort and dialog flags, with error added last.
     */
    @Override
    public final int hashCode() {
        int flagsHash = HashUtil.hashBoolean(HashUtil.hashBoolean(this.currentTab.hashCode() * 31, 31, this.isEditMode), 31, this.isSearchMode);
        int listsHash = HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashString(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject((this.selectedBookmarks.hashCode() + flagsHash) * 31, 31, this.bookmarks), 31, this.folders), 31, this.historyGroups), this.searchQuery, 31), 31, this.filteredBookmarks), 31, this.filteredHistoryGroups);
        Long currentFolderId = this.currentFolderId;
        // A null currentFolderId contributes 0, consistent with equals, where two nulls are equal.
        int folderHash = HashUtil.hashObject((listsHash + (currentFolderId == null ? 0 : currentFolderId.hashCode())) * 31, 31, this.folderPath);
        int menusHash = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((this.sortType.hashCode() + folderHash) * 31, 31, this.showDeleteDialog), 31, this.showFolderDialog), 31, this.isSelectionMode), 31, this.showSearchBar), 31, this.isLoading);
        String error = this.error;
        return menusHash + (error != null ? error.hashCode() : 0);
    }

    /**
     * Writes every field as name=value in declaration order; StringSteps.finishString receives the
     * builder, error and the closing parenthesis.
     */
    @Override
    public final String toString() {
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
        sb.append(", showDeleteDialog=");
        sb.append(this.showDeleteDialog);
        sb.append(", showFolderDialog=");
        sb.append(this.showFolderDialog);
        sb.append(", isSelectionMode=");
        sb.append(this.isSelectionMode);
        sb.append(", showSearchBar=");
        sb.append(this.showSearchBar);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        return StringSteps.finishString(sb, this.error, ")");
    }
}
