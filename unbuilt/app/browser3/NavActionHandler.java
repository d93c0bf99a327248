package app.browser3;

import S.R0_2;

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
import navigation.HistoryItem;
import navigation.HistoryRecord;
import navigation.HomeEntry;
import navigation.NavigationManager;
import navigation.TabHistory;
import browser.tab.TabState;

/**
 * Handles a bottom-bar tap. The NavType ordinal picks the action, and the Boolean is a force flag
 * that only ordinal 2 reads. Ordinals above 4 do nothing.
 */
public final class NavActionHandler implements Function2 {
    public final Context $context;
    public final MutableState $errorState;
    public final MutableState $loadingState;
    public final Function0 $onBack;
    public final NavigationManager $navigationManager;
    public final CoroutineScope $scope;
    public final TabManager $tabManager;
    public final MutableState $titleState;
    public final String $url;
    public final View $webView;

    public NavActionHandler(NavigationManager navigationManager, Function0 action, CoroutineScope coroutineScope, MutableState mutableState, TabManager tabManager, String str, View view, MutableState mutableState2, Context context, MutableState mutableState3) {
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
            this.$navigationManager.clearHistory();
        } else if (ordinal == 1) {
            TabState tabState = this.$navigationManager.currentTabState();
            if (tabState != null) {
                R0_2 webViewState = tabState.webViewState;
                WebView webView = (WebView) webViewState.getValue();
                // Forward uses the WebView's own history first. After goForward it returns, so the
                // app-level history index is not advanced as well.
                if (webView != null ? webView.canGoForward() : false) {
                    WebView webView2 = (WebView) webViewState.getValue();
                    if (webView2 != null) {
                        webView2.goForward();
                    }
                    tabState.notifyPageFinished();
                    return Unit.INSTANCE;
                }
            }
            TabHistory tabHistoryD = this.$navigationManager.history();
            // App history moves forward only when it is not on the last entry. For example, index
            // 2 of 4 entries becomes 3, while index 3 stays put.
            boolean z4 = tabHistoryD.index < tabHistoryD.entries.size() - 1;
            if (z4) {
                S.e0_2 historyState = this.$navigationManager.historyState;
                NavigationManager navigationManager = this.$navigationManager;
                historyState.setValue(TabHistory.withIndex(navigationManager.history(), navigationManager.history().index + 1));
                this.$navigationManager.syncHistory();
            }
        } else if (ordinal != 2) {
            if (ordinal == 3) {
                M3.E_2.c(this.$tabManager, this.$url, this.$webView);
                this.$onBack.invoke();
            } else if (ordinal == 4) {
                HistoryRecord historyRecordB = this.$navigationManager.activeHistory().currentEntry();
                if (historyRecordB instanceof HistoryItem) {
                    this.$titleState.setValue(((HistoryItem) historyRecordB).url);
                    j4.z_2.r(this.$scope, null, new RestoreTabsContinuation(this.$context, (HistoryItem) historyRecordB, this.$errorState, null), 3);
                } else {
                    this.$titleState.setValue(null);
                    this.$errorState.setValue(Boolean.FALSE);
                }
                // Loading is raised in both branches, even when the entry has no url to restore.
                this.$loadingState.setValue(Boolean.TRUE);
            }
        } else if (booleanValue || !(this.$navigationManager.history().currentEntry() instanceof HomeEntry)) {
            NavigationManager navigationManager2 = this.$navigationManager;
            // The removal list and the new entry list are both built from the old history, before
            // removeEntries changes it.
            List listF0 = M3.n_2.r0(T0.b_2.a0(navigationManager2.history().index + 1, navigationManager2.history().entries.size()));
            ArrayList arrayListL0 = M3.n_2.l0(M3.n_2.o0(this.$navigationManager.history().entries, this.$navigationManager.history().index + 1), HomeEntry.INSTANCE);
            // The new index points at the last element of the rebuilt list.
            int size2 = arrayListL0.size() - 1;
            this.$navigationManager.removeEntries(listF0);
            TabHistory tabHistoryD3 = this.$navigationManager.history();
            tabHistoryD3.getClass();
            V.d_2 webViewControllers = this.$navigationManager.tabHost.snapshot().webViewControllers;
            Intrinsics.checkNotNullParameter(webViewControllers, "webViewControllers");
            // History is replaced first and then synced. The controllers come from a fresh tabHost
            // snapshot.
            this.$navigationManager.historyState.setValue(new TabHistory(arrayListL0, size2, webViewControllers));
            this.$navigationManager.syncHistory();
        }
        return Unit.INSTANCE;
    }
}
