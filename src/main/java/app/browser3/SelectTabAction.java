/*
 * Selects a tab when invoked. It records the id in the selected-tab state and, depending on
 * browsing mode, rewrites the normal or private list so that only that tab is flagged active and
 * given the current time. In normal mode it also caches the tab and launches PreloadHelper. It
 * then trims memory across the normal tabs: with more than three unselected tabs, the extras lose
 * their cache entry and WebViews, and each tab's WebViews keyed beyond its history size are
 * released to the WebViewPool. $onDone is called last.
 */
package app.browser3;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.browser.PreloadHelper;
import app.browser.SortComparator;
import app.browser.TabCache;
import app.browser.TabManager;
import app.browser.model.SiteInfo;
import app.events.EventBus;
import app.webview.WebViewPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Map;

public final class SelectTabAction implements Function0 {
    public final SiteInfo $tabRef;
    public final TabManager $tabState;
    public final MutableState<String> $selectedTab;
    public final Function0 $onDone;
    public final MutableState<BrowsingMode> $traceless;

    /**
     * Argument order differs from field order. The first MutableState is the browsing mode and the
     * last is the selected-tab id, and swapping them still type-checks only through the generics.
     */
    public SelectTabAction(SiteInfo siteInfo, MutableState<BrowsingMode> mutableState, TabManager tabManager, Function0 action, MutableState<String> mutableState2) {
        this.$tabRef = siteInfo;
        this.$traceless = mutableState;
        this.$tabState = tabManager;
        this.$onDone = action;
        this.$selectedTab = mutableState2;
    }

    @Override
    public final Object invoke() {
        SiteInfo siteInfo = this.$tabRef;
        MutableState<String> mutableState = this.$selectedTab;
        String tabId = siteInfo.id;
        // The selected-tab state is set before the mode check, so it updates in both modes.
        mutableState.setValue(tabId);
        boolean traceless = this.$traceless.getValue() == BrowsingMode.TRACELESS;
        TabManager tabManager = this.$tabState;
        TabCache tabCache = tabManager.tabCache;
        if (!traceless) {
            tabManager.setCurrentTabId(tabId);
            List<SiteInfo> normalTabs = tabManager.getNormalTabs();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(normalTabs, 10));
            for (SiteInfo tab : normalTabs) {
                // Only the chosen tab is copied with the flag true and stamped with
                // System.currentTimeMillis(); every other tab is copied with the flag false.
                arrayList.add(Intrinsics.areEqual(tab.id, tabId) ? SiteInfo.copy(tab, null, true, System.currentTimeMillis(), null, 215) : SiteInfo.copy(tab, null, false, 0L, null, 247));
            }
            tabManager.setNormalTabs(arrayList);
            // Looks the tab up in the list just written, so the cache receives the updated copy;
            // if the id is absent, nothing is cached.
            Iterator it = tabManager.getNormalTabs().iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((SiteInfo) next).id, tabId)) {
                    found = next;
                    break;
                }
            }
            SiteInfo selectedTab = (SiteInfo) found;
            if (selectedTab != null) {
                tabCache.putTab(tabId, selectedTab);
            }
            PreloadHelper preloadHelper = new PreloadHelper(tabManager, tabId, null);
            // PreloadHelper (stores the tab as the active one) is launched in the tab manager's
            // scope; this method does not wait for it.
            BuildersKt.launch(tabManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, preloadHelper);
        } else {
            // Private mode only sets pendingTabId and rewrites the private list; it neither caches
            // the tab nor launches a preload.
            tabManager.setPendingTabId(tabId);
            List<SiteInfo> privateTabs = tabManager.getPrivateTabs();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(privateTabs, 10));
            for (SiteInfo tab : privateTabs) {
                arrayList2.add(Intrinsics.areEqual(tab.id, tabId) ? SiteInfo.copy(tab, null, true, System.currentTimeMillis(), null, 215) : SiteInfo.copy(tab, null, false, 0L, null, 247));
            }
            tabManager.setPrivateTabs(arrayList2);
        }
        // Trimming always scans the normal tabs, even after a private-mode selection.
        List<SiteInfo> normalTabs2 = tabManager.getNormalTabs();
        ArrayList unselectedTabs = new ArrayList();
        for (Object tab : normalTabs2) {
            if (!((SiteInfo) tab).isActive) {
                unselectedTabs.add(tab);
            }
        }
        // Only the first three unselected tabs in SortComparator order stay cached; the rest are released.
        if (unselectedTabs.size() > 3) {
            // Example: with six unselected tabs, three are kept and three are released. Each
            // released tab is removed from the tab cache before destroyWebViews.
            Iterable keptTabs = CollectionsKt.toSet(CollectionsKt.take(CollectionsKt.sortedWith(unselectedTabs, new SortComparator(0)), 3));
            Collection kept;
            if (keptTabs instanceof Collection) {
                kept = (Collection) keptTabs;
            } else {
                kept = CollectionsKt.toList(keptTabs);
            }
            Iterable releasedTabs;
            if (kept.isEmpty()) {
                releasedTabs = CollectionsKt.toList(unselectedTabs);
            } else {
                ArrayList rest = new ArrayList();
                for (Object tab : unselectedTabs) {
                    if (!kept.contains(tab)) {
                        rest.add(tab);
                    }
                }
                releasedTabs = rest;
            }
            for (SiteInfo releasedTab : (Iterable<SiteInfo>) releasedTabs) {
                String releasedId = releasedTab.id;
                tabCache.entries.remove(releasedId);
                tabManager.destroyWebViews(releasedTab.id);
            }
        }
        // Drop WebViews keyed "tabId_index" whose index lies outside the tab's current entries.
        for (SiteInfo tab : (List<SiteInfo>) tabManager.getNormalTabs()) {
            EventBus channelHolder = (EventBus) tabManager.sessions.get(tab.id);
            // Tabs without a session entry are skipped, and their WebViews are left in place.
            if (channelHolder != null) {
                // Valid indices run from 0 to the history size minus 1. For a tab "t1" with 3
                // history entries, keys "t1_0" to "t1_2" stay and "t1_3" is released. A key such
                // as "t1_x" does not parse to an int and is kept.
                Set validIndices = CollectionsKt.toSet(RangesKt.until(0, channelHolder.getHistory().entries.size()));
                String id = tab.id;
                String prefix = id + '_';
                Map webViews = tabManager.webViews;
                // Stale keys are collected first and removed in a second loop, so the map is not
                // modified while its key set is being iterated.
                ArrayList staleKeys = new ArrayList();
                for (Object key : webViews.keySet()) {
                    String keyText = (String) key;
                    if (StringsKt.startsWith(keyText, prefix, false)) {
                        Integer index = StringsKt.toIntOrNull(StringsKt.removePrefix(keyText, prefix));
                        if (index != null && !validIndices.contains(index)) {
                            staleKeys.add(key);
                        }
                    }
                }
                for (String staleKey : (ArrayList<String>) staleKeys) {
                    WebView webView = (WebView) webViews.get(staleKey);
                    if (webView != null) {
                        WebViewPool.Companion.getInstance(tabManager.context).release(webView);
                    }
                    // The key is removed even when its WebView value is null.
                    webViews.remove(staleKey);
                }
            }
        }
        // $onDone runs only after all the trimming above has finished.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
