/*
 * Holds the bookmarks-and-history screen in one BookmarkHistoryState inside a MutableStateFlow,
 * exposed read-only as uiState, together with a stream of one-shot events. The UI sends intent
 * objects to handleIntent. Each intent either replaces the state at once through copy$default or
 * hands the work to a task started with BlockingRunner.launch in viewModelScope, and each such
 * task receives this view model. Every synchronous update reads the latest state value and writes
 * back a whole new copy, so updates only compose when they are made one after another.
 * Construction builds the initial state first and then starts the bookmark, folder and startup
 * tasks.
 */
package app.bookmarks2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.bookmarks.BookmarkRepository;
import app.bookmarks.SearchRepository;
import app.browser.SortComparator;
import app.browser.ui.CollectionSizes;
import app.browser.util.BrowserUtilsKt;
import app.entity.Bookmark;
import coroutines.BlockingRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State updates go through {@code BookmarkHistoryState.copy$default}; its last argument is a bit mask
 * in which every set bit keeps the current value of the matching field.
 */
public final class BookmarksViewModel extends ViewModel {
    public final BookmarkRepository repository;
    public final SearchRepository historyRepository;
    /**
     * In this class the state is only ever written by setValue with a fresh copy$default result.
     */
    public final MutableStateFlow<BookmarkHistoryState> _state;
    public final StateFlow<BookmarkHistoryState> uiState;
    /**
     * With replay 0, no extra buffer and SUSPEND, an emitter waits for slow collectors, and a
     * subscriber that starts collecting later never receives events sent before it started.
     */
    public final MutableSharedFlow<BookmarkUiEvent> _events;
    public final SharedFlow<BookmarkUiEvent> events;

    public BookmarksViewModel(BookmarkRepository repository, SearchRepository historyRepository) {
        this.repository = repository;
        this.historyRepository = historyRepository;
        List empty;
        // The initial state is the BOOKMARK tab with edit mode off, an empty selection, the same
        // empty list in every list field, a blank query, a null folder id, NEWEST_FIRST sorting
        // and every later flag false.
        _state = StateFlowKt.MutableStateFlow(new BookmarkHistoryState(BookmarkTab.BOOKMARK, false, false, SetsKt.emptySet(),
                empty = CollectionsKt.emptyList(), empty, empty, "", empty, empty, null, empty,
                SortType.NEWEST_FIRST, false, false, false, false, false, null));
        uiState = FlowKt.asStateFlow(_state);
        _events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        events = FlowKt.asSharedFlow(_events);
        // These loads start only after _state and uiState are assigned, because the tasks are
        // handed this view model.
        loadBookmarks();
        loadFolders();
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, new StartupTask(this, null), 3);
    }

    // Each sort type is backed by its own comparator variant.
    public static List sortByType(List bookmarks, SortType sortType) {
        // Ordinal 0 (NEWEST_FIRST) uses SortComparator(4), ordinal 1 (OLDEST_FIRST) uses 2 and
        // ordinal 2 (NAME_FIRST) uses 3. A new constant without its own branch throws
        // NoWhenBranchMatchedException. sortedWith returns a new list and leaves the input
        // unchanged.
        int ordinal = sortType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                return CollectionsKt.sortedWith(bookmarks, new SortComparator(3));
            }
            return CollectionsKt.sortedWith(bookmarks, new SortComparator(2));
        }
        return CollectionsKt.sortedWith(bookmarks, new SortComparator(4));
    }

    public final void handleIntent(BrowserUtilsKt intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Intents are matched by runtime type, one branch each. A type with no branch reaches the
        // final check and throws NoWhenBranchMatchedException.
        boolean isSwitchTab = intent instanceof SwitchTabAction;
        Set emptySet = SetsKt.emptySet();
        if (isSwitchTab) {
            SwitchTabAction switchTabAction = (SwitchTabAction) intent;
            BookmarkHistoryState value = (BookmarkHistoryState) _state.getValue();
            BookmarkTab bookmarkTab = BookmarkTab.BOOKMARK;
            List emptyList = CollectionsKt.emptyList();
            BookmarkTab tab = switchTabAction.tab;
            // Mask 523380 replaces fields 0, 1, 3, 7, 8 and 9: it stores the new tab, turns edit
            // mode off, empties the selection and blanks the query. Field 8 gets the bookmarks
            // list only on the BOOKMARK tab and field 9 gets historyGroups only on the HISTORY
            // tab; otherwise each is set to an empty list.
            _state.setValue(
                    BookmarkHistoryState.copy$default(value, tab, false, false, emptySet, null, null, null, "",
                    tab == bookmarkTab ? ((BookmarkHistoryState) _state.getValue()).bookmarks : emptyList,
                    tab == BookmarkTab.HISTORY ? ((BookmarkHistoryState) _state.getValue()).historyGroups : emptyList,
                    null, null, null, false, false, false, false, false, null, 523380));
            return;
        }
        if (intent instanceof ToggleEditModeAction) {
            ToggleEditModeAction toggleEditModeAction = (ToggleEditModeAction) intent;
            BookmarkHistoryState value = (BookmarkHistoryState) _state.getValue();
            boolean isEdit = toggleEditModeAction.isEdit;
            // Mask 524277 replaces fields 1 and 3: entering edit mode keeps the current selection,
            // while leaving it sets an empty selection.
            _state.setValue(
                    BookmarkHistoryState.copy$default(value, null, isEdit, false,
                    isEdit ? ((BookmarkHistoryState) _state.getValue()).selectedBookmarks : emptySet, null, null, null,
                    null, null, null, null, null, null, false, false, false, false, false, null, 524277));
            return;
        }
        if (intent instanceof SelectBookmark) {
            SelectBookmark selectBookmark = (SelectBookmark) intent;
            Set selection = ((BookmarkHistoryState) _state.getValue()).selectedBookmarks;
            long bookmarkId = selectBookmark.bookmarkId;
            // Toggles membership of the id. With the selection {1, 2}, id 2 gives {1} and id 3
            // gives {1, 2, 3}. minus and plus build new sets, so the set in the old state is left
            // untouched.
            Set newSelection = selection.contains(Long.valueOf(bookmarkId))
                    ? SetsKt.minus(selection, Long.valueOf(bookmarkId))
                    : SetsKt.plus(selection, Long.valueOf(bookmarkId));
            _state.setValue(
                    BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(), null, false, false,
                    newSelection, null, null, null, null, null, null, null, null, null, false, false, false, false,
                    false, null, 524279));
            return;
        }
        if (intent instanceof ReorderBookmarks) {
            ReorderBookmarks reorderBookmarks = (ReorderBookmarks) intent;
            List bookmarks = CollectionsKt.toMutableList(((BookmarkHistoryState) _state.getValue()).bookmarks);
            int fromIndex = reorderBookmarks.fromIndex;
            // Both indices must lie in 0 until the list size, otherwise the intent is ignored with
            // no state change and no save.
            if (fromIndex >= 0 && fromIndex < bookmarks.size()) {
                int toIndex = reorderBookmarks.toIndex;
                if (toIndex >= 0 && toIndex < bookmarks.size()) {
                    // Remove, then insert: with [A, B, C], moving from 0 to 2 removes A to give
                    // [B, C] and inserts it at 2 to give [B, C, A]. A toIndex of size - 1 stays
                    // valid because add accepts an index equal to the shortened size.
                    bookmarks.add(toIndex, (Bookmark) bookmarks.remove(fromIndex));
                    // Mask 524271 replaces field 4 alone with the reordered list.
                    _state.setValue(
                            BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(), null, false,
                            false, null, bookmarks, null, null, null, null, null, null, null, null, false, false,
                            false, false, false, null, 524271));
                    // The list object now held in the state is the same one handed to
                    // SaveOrderTask, so nothing may modify it after this point. The state is
                    // updated before the save starts.
                    BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null,
                            new SaveOrderTask(bookmarks, this, null), 3);
                }
            }
            return;
        }
        if (intent instanceof DeleteBookmarks) {
            DeleteBookmarks deleteBookmarks = (DeleteBookmarks) intent;
            // This branch changes no state itself; the ids go to the launched task exactly as the
            // intent holds them.
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null,
                    new DeleteItemsCoroutine(this, deleteBookmarks.bookmarkIds, null), 3);
            return;
        }
        if (intent instanceof DeleteHistory) {
            DeleteHistory deleteHistory = (DeleteHistory) intent;
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null,
                    new DeleteRecordsCoroutine(this, deleteHistory.bookmarkIds, null), 3);
            return;
        }
        if (intent instanceof SearchQuery) {
            SearchQuery searchQuery = (SearchQuery) intent;
            BookmarkHistoryState value = (BookmarkHistoryState) _state.getValue();
            String query = searchQuery.query;
            // Mask 524159 replaces only field 7, so the query is stored even when it is blank and
            // before either search runs.
            _state.setValue(
                    BookmarkHistoryState.copy$default(value, null, false, false, null, null, null, null, query, null,
                    null, null, null, null, false, false, false, false, false, null, 524159));
            // Tab ordinal 0 searches bookmarks and ordinal 1 searches history; any other ordinal
            // throws NoWhenBranchMatchedException.
            int ordinal = ((BookmarkHistoryState) _state.getValue()).currentTab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                searchHistory(query);
                return;
            }
            searchBookmarks(query);
            return;
        }
        if (intent instanceof BookmarkClick) {
            BookmarkClick bookmarkClick = (BookmarkClick) intent;
            // The url and title go to a launched task, and the state stays unchanged.
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null,
                    new NotifyMessageCoroutine(this, bookmarkClick.url, bookmarkClick.title, null), 3);
            return;
        }
        if (intent instanceof HistoryClick) {
            HistoryClick historyClick = (HistoryClick) intent;
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null,
                    new NotifyStatusCoroutine(this, historyClick.url, historyClick.title, null), 3);
            return;
        }
        if (intent instanceof SelectAll) {
            // The ids are taken from the bookmarks field. Duplicate ids collapse into one set
            // entry, and an empty list produces an empty selection through mask 524279, which
            // replaces field 3 only.
            Iterable bookmarks = ((BookmarkHistoryState) _state.getValue()).bookmarks;
            ArrayList allBookmarkIds = new ArrayList(CollectionSizes.sizeOrDefault(bookmarks));
            for (Bookmark bookmark : (Iterable<Bookmark>) bookmarks) {
                allBookmarkIds.add(Long.valueOf(bookmark.id));
            }
            Set selection = CollectionsKt.toSet(allBookmarkIds);
            _state.setValue(
                    BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(), null, false, false,
                    selection, null, null, null, null, null, null, null, null, null, false, false, false, false,
                    false, null, 524279));
            return;
        }
        if (intent instanceof LoadInitial) {
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, new LoadInitialTask(this, null), 3);
            return;
        }
        if (intent instanceof FolderClick) {
            // The primitive id is boxed to Long for the task.
            Long folderId = ((FolderClick) intent).folderId;
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null,
                    new FolderClickTask(this, folderId, null), 3);
            return;
        }
        if (intent instanceof NavigateUp) {
            List currentPath = ((BookmarkHistoryState) _state.getValue()).folderPath;
            // At the root there is no parent folder, so the content is reloaded instead
            if (currentPath.isEmpty()) {
                BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, new NavigateUpTask(this, null), 3);
                return;
            }
            // dropLast removes the current folder. With the path [A(1), B(2)] the new path is
            // [A(1)] and parentId is 1; with [A(1)] the path becomes empty and parentId is null.
            List newPath = CollectionsKt.dropLast(currentPath, 1);
            FolderPath parent = (FolderPath) CollectionsKt.lastOrNull(newPath);
            Long parentId = parent != null ? Long.valueOf(parent.id) : null;
            // Mask 521073 replaces fields 1, 2, 3, 7, 10 and 11: fields 1 and 2 become false, the
            // selection is emptied, the query is blanked, and the parent id and the shortened path
            // are stored.
            _state.setValue(
                    BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(), null, false, false,
                    emptySet, null, null, null, "", null, null, parentId, newPath, null, false, false, false, false,
                    false, null, 521073));
            // The reloads start only after the state holds the new folder id and path.
            loadBookmarks();
            loadFolders();
            return;
        }
        if (intent instanceof ShowDeleteDialog) {
            // Mask 516095 replaces field 13 only, so ShowDeleteDialog and HideDeleteDialog differ
            // only in the true or false passed there.
            _state.setValue(
                    BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(), null, false, false,
                    null, null, null, null, null, null, null, null, null, null, true, false, false, false, false,
                    null, 516095));
            return;
        }
        if (intent instanceof HideDeleteDialog) {
            _state.setValue(
                    BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(), null, false, false,
                    null, null, null, null, null, null, null, null, null, null, false, false, false, false, false,
                    null, 516095));
            return;
        }
        if (intent instanceof StartSelection) {
            setSelectionMode(true);
            return;
        }
        if (intent instanceof StopSelection) {
            setSelectionMode(false);
            return;
        }
        if (intent instanceof StartSearch) {
            setSearchMode(true);
            return;
        }
        if (intent instanceof StopSearch) {
            setSearchMode(false);
            return;
        }
        if (intent instanceof ShowFolderDialog) {
            // Mask 499711 replaces fields 13 and 14: opening the folder dialog sets field 14 to
            // true and also clears field 13, the flag that ShowDeleteDialog sets.
            _state.setValue(
                    BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(), null, false, false,
                    null, null, null, null, null, null, null, null, null, null, false, true, false, false, false,
                    null, 499711));
            return;
        }
        if (intent instanceof HideFolderDialog) {
            // Mask 507903 replaces field 14 only.
            _state.setValue(
                    BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(), null, false, false,
                    null, null, null, null, null, null, null, null, null, null, false, false, false, false, false,
                    null, 507903));
            return;
        }
        if (intent instanceof ChangeSortType) {
            ChangeSortType changeSortType = (ChangeSortType) intent;
            BookmarkHistoryState value = (BookmarkHistoryState) _state.getValue();
            SortType sortType = changeSortType.sortType;
            // Mask 503807 replaces fields 12 and 14: it stores the sort type and clears field 14,
            // the flag that ShowFolderDialog sets.
            _state.setValue(
                    BookmarkHistoryState.copy$default(value, null, false, false, null, null, null, null, null, null,
                    null, null, null, sortType, false, false, false, false, false, null, 503807));
            // Sorting reads bookmarks from the state that already holds the new sort type.
            List sortedBookmarks = sortByType(((BookmarkHistoryState) _state.getValue()).bookmarks, sortType);
            // Mask 524015 replaces fields 4 and 8. Field 8 follows the sorted list only while
            // isSearchMode is false; otherwise it keeps its previous order.
            _state.setValue(
                    BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(), null, false, false,
                    null, sortedBookmarks, null, null, null,
                    !((BookmarkHistoryState) _state.getValue()).isSearchMode ? sortedBookmarks
                            : ((BookmarkHistoryState) _state.getValue()).filteredBookmarks,
                    null, null, null, null, false, false, false, false, false, null, 524015));
            return;
        }
        if (intent instanceof CreateFolder) {
            CreateFolder createFolder = (CreateFolder) intent;
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null,
                    new SaveRecordCoroutine(this, createFolder.folderName, createFolder.folderId), 3);
            return;
        }
        // DeleteSelected deletes the selection of the current tab; ClearHistory empties the history.
        if (intent instanceof DeleteSelected) {
            BookmarkHistoryState value = (BookmarkHistoryState) _state.getValue();
            // Any tab other than BOOKMARK is treated as history. The same selectedBookmarks set
            // goes to either intent, and calling handleIntent again runs that intent's branch.
            handleIntent(value.currentTab == BookmarkTab.BOOKMARK ? new DeleteBookmarks(value.selectedBookmarks)
                    : new DeleteHistory(value.selectedBookmarks));
            return;
        }
        if (intent instanceof ClearHistory) {
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, new ClearHistoryCoroutine(this), 3);
            return;
        }
        // RefreshHistory is the last type handled; any other intent that gets this far throws.
        if (!(intent instanceof RefreshHistory)) {
            throw new NoWhenBranchMatchedException();
        }
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, new RefreshHistoryTask(this, null), 3);
    }

    public final void loadBookmarks() {
        // Hands the load to a task launched in viewModelScope and changes no state here.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, new LoadBookmarksTask(this, null), 3);
    }

    public final void loadFolders() {
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, new LoadFoldersTask(this, null), 3);
    }

    public final void searchBookmarks(String query) {
        // A blank query, meaning empty or whitespace only, launches no search task; instead mask
        // 524267 rewrites fields 2 and 4 from the current state.
        if (StringsKt.isBlank(query)) {
            BookmarkHistoryState newState = BookmarkHistoryState.copy$default(
                    (BookmarkHistoryState) _state.getValue(), null, false, false, null,
                    ((BookmarkHistoryState) _state.getValue()).bookmarks, null, null, null, null, null, null, null,
                    null, false, false, false, false, false, null, 524267);
            _state.setValue(newState);
            return;
        }
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, new SearchBookmarksTask(this, query, null), 3);
    }

    public final void searchHistory(String query) {
        // A blank query launches no task; instead mask 524219 rewrites fields 2 and 6, with field
        // 6 taking the current historyGroups.
        if (StringsKt.isBlank(query)) {
            BookmarkHistoryState newState = BookmarkHistoryState.copy$default(
                    (BookmarkHistoryState) _state.getValue(), null, false, false, null, null, null,
                    ((BookmarkHistoryState) _state.getValue()).historyGroups, null, null, null, null, null, null,
                    false, false, false, false, false, null, 524219);
            _state.setValue(newState);
            return;
        }
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, new SearchHistoryTask(this, query, null), 3);
    }

    public final void setSelectionMode(boolean isSelecting) {
        // Mask 491519 replaces field 15 only.
        BookmarkHistoryState newState = BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(),
                null, false, false, null, null, null, null, null, null, null, null, null, null, false, false,
                isSelecting, false, false, null, 491519);
        _state.setValue(newState);
    }

    public final void setSearchMode(boolean isSearching) {
        // Mask 458751 replaces field 16 only.
        BookmarkHistoryState newState = BookmarkHistoryState.copy$default((BookmarkHistoryState) _state.getValue(),
                null, false, false, null, null, null, null, null, null, null, null, null, null, false, false, false,
                isSearching, false, null, 458751);
        _state.setValue(newState);
    }
}
