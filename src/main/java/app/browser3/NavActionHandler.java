/*
 * Handles a bottom-bar navigation command, given a Boolean flag and a NavType, by working on the
 * shared EventBus history and the current tab's WebView. Back is passed to the EventBus. Forward
 * prefers the WebView's own forward history and otherwise steps the app history index. Home drops
 * the forward entries and appends a HomeEntry. Ordinal 3 takes a tab screenshot and calls onBack,
 * and ordinal 4 fills the title state from the current entry and starts a bookmark check. The flag
 * matters only for home, where it forces the jump even when a home entry is already current;
 * ordinals above 4 do nothing, and every path returns Unit.
 */
package app.browser3;

import androidx.compose.runtime.State;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import bottombar.NavType;
import app.browser.TabManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.browser.model.HistoryItem;
import app.browser.model.HistoryRecord;
import app.browser.model.HomeEntry;
import app.events.EventBus;
import app.browser.model.TabHistory;
import browser.tab.TabState;

import java.util.Map;
import app.browser.ui.BrowserUiHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NavActionHandler implements Function2 {
    public final Context $context;
    public final MutableState $errorState;
    public final MutableState $loadingState;
    public final Function0 $onBack;
    public final EventBus $navigationManager;
    public final CoroutineScope $scope;
    public final TabManager $tabManager;
    public final MutableState $titleState;
    public final String $url;
    public final View $webView;

    /**
     * Captures the callbacks and Compose states that the handler writes to; in the ordinal 4
     * branch, $errorState receives the bookmark check result.
     */
    public NavActionHandler(EventBus navigationManager, Function0 action, CoroutineScope coroutineScope, MutableState mutableState, TabManager tabManager, String str, View view, MutableState mutableState2, Context context, MutableState mutableState3) {
        this.$navigationManager = navigationManager;
        this.$onBack = action;
        this.$scope = coroutineScope;
        this.$loadingState = mutableState;
        this.$tabManager = tabManager;
        this.$url = str;
        this.$webView = view;
        this.$titleState = mutableState2;
        this.$context = context;
        this.$errorState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        NavType navType = (NavType) obj2;
        Intrinsics.checkNotNullParameter(navType, "navType");
        int ordinal = navType.ordinal();
        if (ordinal == 0) {
            this.$navigationManager.goBack();
        } else if (ordinal == 1) {
            TabState tabState = this.$navigationManager.currentTabState();
            if (tabState != null) {
                State webViewState = tabState.webViewState;
                WebView webView = (WebView) webViewState.getValue();
                // A null WebView counts as unable to go forward.
                if (webView != null ? webView.canGoForward() : false) {
                    WebView webView2 = (WebView) webViewState.getValue();
                    if (webView2 != null) {
                        webView2.goForward();
                    }
                    // After a WebView forward step, the tab is told its page finished and the app
                    // history is left as it is.
                    tabState.notifyPageFinished();
                    return Unit.INSTANCE;
                }
            }
            TabHistory tabHistoryD = this.$navigationManager.getHistory();
            // App-history forward moves only when not at the last entry. With 3 entries at index 1
            // the index becomes 2; at index 2 nothing changes.
            boolean z4 = tabHistoryD.index < tabHistoryD.entries.size() - 1;
            if (z4) {
                MutableState historyState = this.$navigationManager.historyState;
                EventBus navigationManager = this.$navigationManager;
                // The new index is stored through historyState first, and syncHistory runs after
                // it.
                historyState.setValue(TabHistory.withIndex(navigationManager.getHistory(), navigationManager.getHistory().index + 1));
                this.$navigationManager.syncHistory();
            }
        } else if (ordinal != 2) {
            if (ordinal == 3) {
                // The screenshot is taken before onBack is invoked.
                BrowserUiHelpers.captureTabScreenshot(this.$tabManager, this.$url, this.$webView);
                this.$onBack.invoke();
            } else if (ordinal == 4) {
                HistoryRecord historyRecordB = this.$navigationManager.getHistory().currentEntry();
                if (historyRecordB instanceof HistoryItem) {
                    // titleState receives the entry's url, not a page title.
                    this.$titleState.setValue(((HistoryItem) historyRecordB).url);
                    HistoryItem currentItem = (HistoryItem) historyRecordB;
                    Context context = this.$context;
                    MutableState bookmarkedState = this.$errorState;
                    // The bookmark check runs in a coroutine on $scope and writes its result
                    // through the captured bookmarkedState, which is $errorState.
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> BookmarkCheckerKt.BookmarkChecker(context, currentItem, bookmarkedState, (Continuation) continuation));
                } else {
                    this.$titleState.setValue(null);
                    this.$errorState.setValue(Boolean.FALSE);
                }
                // loadingState is set true in both branches.
                this.$loadingState.setValue(Boolean.TRUE);
            }
        } else if (booleanValue || !(this.$navigationManager.getHistory().currentEntry() instanceof HomeEntry)) {
            // Home runs when forced or when the current entry is not already a HomeEntry. Example:
            // entries [E0, E1, E2, E3] at index 1 remove indices [2, 3] and become [E0, E1, Home]
            // at index 2.
            EventBus navigationManager2 = this.$navigationManager;
            List listF0 = CollectionsKt.toList(RangesKt.until(navigationManager2.getHistory().index + 1, navigationManager2.getHistory().entries.size()));
            // The new list and index are built from the history before removeEntries changes it.
            List arrayListL0 = CollectionsKt.plus(CollectionsKt.take(this.$navigationManager.getHistory().entries, this.$navigationManager.getHistory().index + 1), HomeEntry.INSTANCE);
            int size2 = arrayListL0.size() - 1;
            this.$navigationManager.removeEntries(listF0);
            TabHistory tabHistoryD3 = this.$navigationManager.getHistory();
            tabHistoryD3.getClass();
            Map webViewControllers = this.$navigationManager.tabStates.toMap();
            Intrinsics.checkNotNullParameter(webViewControllers, "webViewControllers");
            // History is replaced first and then synced. The controllers are the tab's current
            // TabStates.
            this.$navigationManager.historyState.setValue(new TabHistory(arrayListL0, size2, webViewControllers));
            this.$navigationManager.syncHistory();
        }
        return Unit.INSTANCE;
    }
}
