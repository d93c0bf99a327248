/*
 * Runs one of four no-argument actions picked by kind. Kind 0 closes a tab: it removes the tab
 * from the normal or private list according to the browsing mode, moves the selection to the first
 * remaining tab when the closed one was selected, and drops its session and WebViews. Kinds 1 to 3
 * submit a search: each builds a SearchQuery from a typed string, a history entry's query or a
 * suggestion's name, sends it to the SearchViewModel and then passes the same text to the
 * callback. The three Object fields hold different types per kind and are cast in each branch.
 */
package app.browser3;

import androidx.compose.runtime.MutableState;

import app.browser.TabCache;
import app.browser.TabClosedTask;
import app.browser.TabManager;
import app.entity.SearchHistory;
import app.search.SearchQuery;
import app.search.SearchViewModel;
import app.browser.model.SiteInfo;
import search.SearchSuggestion;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CloseTabAction implements Function0 {
    public final int kind;
    public final Object state;
    public final Object tabState;
    public final Object tabRef;

    /**
     * For kind 0, state is the browsing-mode MutableState, tabState the TabManager and tabRef the
     * SiteInfo to close. For the search kinds, state is the SearchViewModel, tabState the query
     * source and tabRef the Function1 callback.
     */
    public CloseTabAction(Object state, Object tabState, Object tabRef, int kind) {
        this.kind = kind;
        this.state = state;
        this.tabState = tabState;
        this.tabRef = tabRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                boolean traceless = ((MutableState) this.state).getValue() == BrowsingMode.TRACELESS;
                SiteInfo siteInfo = (SiteInfo) this.tabRef;
                TabManager tabManager = (TabManager) this.tabState;
                String tabId = siteInfo.id;
                // Only the normal branch also removes the tab-cache entry and launches a
                // TabClosedTask; the private branch does neither.
                if (!traceless) {
                    List<SiteInfo> normalTabs = tabManager.getNormalTabs();
                    ArrayList remaining = new ArrayList();
                    // Filters by id, so every tab with the closed id is removed, and an id not in
                    // the list leaves it unchanged.
                    for (Object tab : normalTabs) {
                        if (!Intrinsics.areEqual(((SiteInfo) tab).id, tabId)) {
                            remaining.add(tab);
                        }
                    }
                    tabManager.setNormalTabs(remaining);
                    TabCache tabCache = tabManager.tabCache;
                    tabCache.entries.remove(tabId);
                    // Selection moves only when the closed tab was current and normal tabs remain;
                    // closing the last normal tab leaves the current id as it was.
                    if (Intrinsics.areEqual(tabManager.getCurrentTabId(), tabId) && (!tabManager.getNormalTabs().isEmpty())) {
                        tabManager.setCurrentTabId(((SiteInfo) CollectionsKt.first(tabManager.getNormalTabs())).id);
                        List<SiteInfo> normalTabs2 = tabManager.getNormalTabs();
                        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(normalTabs2, 10));
                        for (SiteInfo tab : normalTabs2) {
                            // Example: with tabs A, B and C where A is current, closing A leaves B
                            // and C; B becomes current and is copied with the flag true, and C is
                            // copied with false.
                            updated.add(Intrinsics.areEqual(tab.id, tabManager.getCurrentTabId()) ? SiteInfo.copy(tab, null, true, 0L, null, 247) : SiteInfo.copy(tab, null, false, 0L, null, 247));
                        }
                        tabManager.setNormalTabs(updated);
                    }
                    TabClosedTask closedTask = new TabClosedTask(tabManager, tabId, null);
                    // The task runs in the manager's scope and is not awaited, so this method
                    // returns before it finishes.
                    BuildersKt.launch(tabManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closedTask);
                } else {
                    List<SiteInfo> privateTabs = tabManager.getPrivateTabs();
                    ArrayList remaining = new ArrayList();
                    for (Object tab : privateTabs) {
                        if (!Intrinsics.areEqual(((SiteInfo) tab).id, tabId)) {
                            remaining.add(tab);
                        }
                    }
                    tabManager.setPrivateTabs(remaining);
                    MutableState<String> currentPrivateTab = tabManager.pendingTabId;
                    // In private mode, pendingTabId holds the selected tab. If that was the closed
                    // tab, it moves to the first remaining private tab, or to null when none
                    // remain.
                    if (Intrinsics.areEqual(currentPrivateTab.getValue(), tabId)) {
                        SiteInfo firstTab = (SiteInfo) CollectionsKt.firstOrNull(tabManager.getPrivateTabs());
                        tabManager.setPendingTabId(firstTab != null ? firstTab.id : null);
                        List<SiteInfo> privateTabs2 = tabManager.getPrivateTabs();
                        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(privateTabs2, 10));
                        for (SiteInfo tab : privateTabs2) {
                            // The id is read from pendingTabId again here, after it was reassigned
                            // above.
                            updated.add(Intrinsics.areEqual(tab.id, currentPrivateTab.getValue()) ? SiteInfo.copy(tab, null, true, 0L, null, 247) : SiteInfo.copy(tab, null, false, 0L, null, 247));
                        }
                        tabManager.setPrivateTabs(updated);
                    }
                }
                // Runs in both modes, after the list has been updated.
                tabManager.sessions.remove(tabId);
                tabManager.destroyWebViews(tabId);
                return Unit.INSTANCE;
            }
            case 1: {
                String query = (String) this.tabState;
                SearchViewModel searchViewModel = (SearchViewModel) this.state;
                Function1 callback = (Function1) this.tabRef;
                SearchQuery searchQuery = new SearchQuery(query);
                // The query reaches the view model before the callback receives the same text.
                searchViewModel.handleEvent(searchQuery);
                callback.invoke(query);
                return Unit.INSTANCE;
            }
            case 2: {
                SearchHistory searchHistory = (SearchHistory) this.tabState;
                SearchViewModel searchViewModel = (SearchViewModel) this.state;
                Function1 callback = (Function1) this.tabRef;
                // A history entry's stored query is used both for the search and for the callback.
                SearchQuery searchQuery = new SearchQuery(searchHistory.query);
                searchViewModel.handleEvent(searchQuery);
                callback.invoke(searchHistory.query);
                return Unit.INSTANCE;
            }
            default: {
                SearchSuggestion suggestion = (SearchSuggestion) this.tabState;
                SearchViewModel searchViewModel = (SearchViewModel) this.state;
                Function1 callback = (Function1) this.tabRef;
                // A suggestion submits its text as the query.
                SearchQuery searchQuery = new SearchQuery(suggestion.name);
                searchViewModel.handleEvent(searchQuery);
                callback.invoke(suggestion.name);
                return Unit.INSTANCE;
            }
        }
    }
}
