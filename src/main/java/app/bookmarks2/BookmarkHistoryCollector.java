/*
 * Receives lists from flows and writes each into the owner's state flow, with one branch per
 * caseIndex. Every branch reads the current BookmarkHistoryState from owner._state, builds a copy
 * through copy$default and sets it back. The copy's mask keeps every field except the few that
 * branch replaces. Bookmark and history branches also refresh the matching filtered list when that
 * tab shows no search, and pass an active query back to the view model's search methods. Every
 * branch returns Unit.INSTANCE without suspending.
 */
package app.bookmarks2;

import app.browser.ui.BrowserUiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several flows. The caseIndex given to an instance fixes which state fields an
 * emitted value lands in, and any index above 5 falls to the default branch.
 */
public final class BookmarkHistoryCollector implements FlowCollector {

    /**
     * 0 and 1 store lists as bookmarks, 2 and 3 as folders, 4 as history groups, and 5 as filtered
     * bookmarks; any other value stores filtered history groups.
     */
    public final int caseIndex;

    /**
     * View model whose _state every branch reads and replaces; the collector keeps no state of its
     * own.
     */
    public final BookmarksViewModel owner;

    public BookmarkHistoryCollector(BookmarksViewModel bookmarksViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = bookmarksViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BookmarksViewModel bookmarksViewModel = this.owner;
        switch (this.caseIndex) {
            case 0: {
                List list = (List) obj;
                // Sorting uses the sortType held in state at the moment of the emission.
                List listSortByType = BookmarksViewModel.sortByType(list, ((BookmarkHistoryState) bookmarksViewModel._state.getValue()).sortType);
                // Mask 392943 leaves only the bits 16, 256 and 131072 clear, so only bookmarks,
                // filteredBookmarks and isLoading take the arguments: bookmarks becomes the sorted
                // list and isLoading becomes false. On the bookmark tab with a blank query,
                // filteredBookmarks becomes the sorted list as well. Otherwise the old filtered
                // list stays until the search below replaces it.
                bookmarksViewModel._state.setValue(BookmarkHistoryState.copy$default((BookmarkHistoryState) bookmarksViewModel._state.getValue(), null, false, false, null, listSortByType, null, null, null, (((BookmarkHistoryState) bookmarksViewModel._state.getValue()).currentTab == BookmarkTab.BOOKMARK && StringsKt.isBlank(((BookmarkHistoryState) bookmarksViewModel._state.getValue()).searchQuery)) ? listSortByType : ((BookmarkHistoryState) bookmarksViewModel._state.getValue()).filteredBookmarks, null, null, null, null, false, false, false, false, false, null, 392943));
                // An active search is run again on the new list
                if (((BookmarkHistoryState) bookmarksViewModel._state.getValue()).currentTab == BookmarkTab.BOOKMARK && !StringsKt.isBlank(((BookmarkHistoryState) bookmarksViewModel._state.getValue()).searchQuery)) {
                    bookmarksViewModel.searchBookmarks(((BookmarkHistoryState) bookmarksViewModel._state.getValue()).searchQuery);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list2 = (List) obj;
                List listSortByType2 = BookmarksViewModel.sortByType(list2, ((BookmarkHistoryState) bookmarksViewModel._state.getValue()).sortType);
                // Same update as case 0: bookmarks is set, isLoading is cleared, and
                // filteredBookmarks is replaced only on the bookmark tab with a blank query.
                bookmarksViewModel._state.setValue(BookmarkHistoryState.copy$default((BookmarkHistoryState) bookmarksViewModel._state.getValue(), null, false, false, null, listSortByType2, null, null, null, (((BookmarkHistoryState) bookmarksViewModel._state.getValue()).currentTab == BookmarkTab.BOOKMARK && StringsKt.isBlank(((BookmarkHistoryState) bookmarksViewModel._state.getValue()).searchQuery)) ? listSortByType2 : ((BookmarkHistoryState) bookmarksViewModel._state.getValue()).filteredBookmarks, null, null, null, null, false, false, false, false, false, null, 392943));
                // This test reads the state after setValue, but the copy kept currentTab and
                // searchQuery, so it agrees with the test used for filteredBookmarks just above.
                if (((BookmarkHistoryState) bookmarksViewModel._state.getValue()).currentTab == BookmarkTab.BOOKMARK && !StringsKt.isBlank(((BookmarkHistoryState) bookmarksViewModel._state.getValue()).searchQuery)) {
                    bookmarksViewModel.searchBookmarks(((BookmarkHistoryState) bookmarksViewModel._state.getValue()).searchQuery);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List folders = (List) obj;
                MutableStateFlow state = bookmarksViewModel._state;
                // Mask 524255 clears only the bit 32, so folders is the one field replaced; the
                // false flags passed here are ignored because their bits are set.
                state.setValue(BookmarkHistoryState.copy$default((BookmarkHistoryState) state.getValue(), null, false, false, null, null, folders, null, null, null, null, null, null, null, false, false, false, false, false, null, 524255));
                return Unit.INSTANCE;
            }
            case 3: {
                List folders2 = (List) obj;
                MutableStateFlow state2 = bookmarksViewModel._state;
                // Same folder-only update as case 2.
                state2.setValue(BookmarkHistoryState.copy$default((BookmarkHistoryState) state2.getValue(), null, false, false, null, null, folders2, null, null, null, null, null, null, null, false, false, false, false, false, null, 524255));
                return Unit.INSTANCE;
            }
            case 4: {
                // History entries are grouped with BrowserUiHelpers.groupHistoriesByDate before
                // they are stored, where the bookmark branches sort instead.
                ArrayList listGroupHistoriesByDate = BrowserUiHelpers.groupHistoriesByDate((List) obj);
                MutableStateFlow state3 = bookmarksViewModel._state;
                // Mask 523711 clears the bits 64 and 512. historyGroups takes the grouped list,
                // and filteredHistoryGroups takes it too only on the history tab with a blank
                // query; otherwise it keeps its old value. isLoading is left as it was, unlike in
                // the bookmark branches.
                state3.setValue(BookmarkHistoryState.copy$default((BookmarkHistoryState) state3.getValue(), null, false, false, null, null, null, listGroupHistoriesByDate, null, null, (((BookmarkHistoryState) state3.getValue()).currentTab == BookmarkTab.HISTORY && StringsKt.isBlank(((BookmarkHistoryState) state3.getValue()).searchQuery)) ? listGroupHistoriesByDate : ((BookmarkHistoryState) state3.getValue()).filteredHistoryGroups, null, null, null, false, false, false, false, false, null, 523711));
                // With a non-blank query on the history tab, the query goes to searchHistory so
                // the filtered groups follow the new history.
                if (((BookmarkHistoryState) state3.getValue()).currentTab == BookmarkTab.HISTORY && !StringsKt.isBlank(((BookmarkHistoryState) state3.getValue()).searchQuery)) {
                    bookmarksViewModel.searchHistory(((BookmarkHistoryState) state3.getValue()).searchQuery);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                List results = (List) obj;
                MutableStateFlow state4 = bookmarksViewModel._state;
                // Mask 524027 clears the bits 4 and 256, so isSearchMode becomes true and
                // filteredBookmarks becomes the result list unsorted; bookmarks itself is
                // untouched.
                state4.setValue(BookmarkHistoryState.copy$default((BookmarkHistoryState) state4.getValue(), null, false, true, null, null, null, null, null, results, null, null, null, null, false, false, false, false, false, null, 524027));
                return Unit.INSTANCE;
            }
            default: {
                // Results are grouped by date as in case 4, but stored only as the filtered
                // groups.
                ArrayList listGroupHistoriesByDate2 = BrowserUiHelpers.groupHistoriesByDate((List) obj);
                MutableStateFlow state5 = bookmarksViewModel._state;
                // Mask 523771 clears the bits 4 and 512: isSearchMode turns true and
                // filteredHistoryGroups takes the groups, leaving historyGroups unchanged.
                state5.setValue(BookmarkHistoryState.copy$default((BookmarkHistoryState) state5.getValue(), null, false, true, null, null, null, null, null, null, listGroupHistoriesByDate2, null, null, null, false, false, false, false, false, null, 523771));
                return Unit.INSTANCE;
            }
        }
    }
}
