/*
 * Renders one browser navigation destination based on the current entry in the event bus's
 * history. A HomeEntry shows the home screen with search, scan and panel callbacks, a HistoryItem
 * shows a WebView screen for the entry's URL, and any other entry throws UnknownPageException.
 * Both paths record the page kind in $pageType and work out back and forward availability from the
 * active WebView and the history index. They cache their callbacks in the composer's remembered
 * slots, so each callback is rebuilt only when the values it captures change. For web pages, the
 * WebView comes from the tab manager's per-tab map, then a shared pool, then a new instance, in
 * that order.
 */
package app.browser3;

import runtime.ComposerKt;
import app.events.EventBus;
import app.browser.model.HistoryItem;
import app.browser.model.HomeEntry;
import app.browser.model.HistoryRecord;
import app.browser.model.TabHistory;
import app.browser.TabManager;
import app.browser.FaviconCache;
import app.browser.ui.BrowserUiHelpers;
import app.browser.ui2.BrowserUiUtils;
import app.browser2.BrowserActions;
import app.download.DownloadNotificationHandler;
import app.download.BrowserActionRunnable;
import app.ui.compose.UnknownPageException;
import app.webview.WebViewPool;
import browser.tab.TabState;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import modifiers.SizeModifiers;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BrowserScreen implements Function4 {
    /**
     * The EventBus whose history decides which screen is drawn, and whose currentTabState supplies
     * the live WebView.
     */
    public final EventBus tabState;
    public final NavHostController $navigator;
    public final Function2 pageCallback;
    public final TabManager tabManager;
    public final CoroutineScope scope;
    public final FaviconCache tabStore;
    public final String tabId;
    public final Context context;
    public final View view;
    /**
     * Receives "home" or "web" on each composition; its previous value is only logged.
     */
    public final MutableState $pageType;
    public final MutableState $title;
    public final MutableState $showPanel;
    /**
     * Holds the list handed to the home screen. The tab count shown there comes from the tab
     * manager instead.
     */
    public final MutableState $tabCount;
    public final MutableState $isPrivateMode;

    public BrowserScreen(EventBus tabState, NavHostController navigator, Function2 function2, TabManager tabManager, CoroutineScope coroutineScope, FaviconCache faviconCache, String str, Context context, View view, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.tabState = tabState;
        this.$navigator = navigator;
        this.pageCallback = function2;
        this.tabManager = tabManager;
        this.scope = coroutineScope;
        this.tabStore = faviconCache;
        this.tabId = str;
        this.context = context;
        this.view = view;
        this.$pageType = mutableState;
        this.$title = mutableState2;
        this.$showPanel = mutableState3;
        this.$tabCount = mutableState4;
        this.$isPrivateMode = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        HistoryRecord current = this.tabState.getHistory().currentEntry();
        String valueOf = (String) this.$pageType.getValue();
        // Logs the entry together with the page kind from the previous composition, before that
        // kind is overwritten below.
        Log.d("BrowserTab", "Current page: " + current + ", lastPageType: " + valueOf);

        if (current instanceof HomeEntry) {
            // Each branch opens its own replace group, so the composer treats home and web content
            // as separate groups when the entry type changes.
            composer.startReplaceGroup(-934469401);
            this.$pageType.setValue("home");
            composer.startReplaceGroup(1355333739);
            boolean changed = composer.changed(this.$navigator);
            Object rememberedValue = composer.rememberedValue();

            // This is the remember pattern used throughout: build the callback when a captured key
            // has changed or the slot is still empty, then store it so later compositions reuse
            // the same instance. Here NavigationCallback id 0 opens the search route.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NavigationCallback(this.$navigator, 0);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 action = (Function0) rememberedValue;
            // This slot is not keyed on any input, so the panel callback is built when the slot is
            // empty and reused afterwards. The callback clears $title and sets $showPanel to true.
            Object taggedAction = ComposerKt.rememberValue(composer, false, 1355338089);
            if (taggedAction == Composer.Companion.getEmpty()) {
                taggedAction = new TabStateAction(this.$title, this.$showPanel, 0);
                composer.updateRememberedValue(taggedAction);
            }

            Function0 action2 = (Function0) taggedAction;

            composer.endReplaceGroup();

            composer.startReplaceGroup(1355343281);
            boolean changed2 = composer.changed(this.$navigator);
            Object rememberedValue2 = composer.rememberedValue();

            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // NavigationCallback id 1 opens the scan route.
                rememberedValue2 = new NavigationCallback(this.$navigator, 1);
                composer.updateRememberedValue(rememberedValue2);
            }

            Function0 action3 = (Function0) rememberedValue2;
            composer.endReplaceGroup();

            // Back is possible when the active WebView can go back or the history has an entry
            // before the current index. A missing tab or WebView counts as false.
            boolean z = false;
            TabState currentTabState = this.tabState.currentTabState();
            if (currentTabState != null) {
                WebView webView = (WebView) currentTabState.webViewState.getValue();
                if (webView != null) {
                    z = webView.canGoBack();
                }
            }
            z = z || this.tabState.getHistory().index > 0;

            boolean z2 = false;
            TabState currentTabState2 = this.tabState.currentTabState();
            if (currentTabState2 != null) {
                WebView webView2 = (WebView) currentTabState2.webViewState.getValue();
                if (webView2 != null) {
                    z2 = webView2.canGoForward();
                }
            }
            // Forward falls back to the history. With 3 entries and index 1 it is true; with index
            // 2 it is false.
            if (!z2) {
                TabHistory history = this.tabState.getHistory();
                z2 = history.index < history.entries.size() - 1;
            }
            List list = (List) this.$tabCount.getValue();
            // With no tab manager, the count is 0 and private mode is false.
            int tabCount = this.tabManager != null ? this.tabManager.getTabCount() : 0;
            boolean isPrivateMode = this.tabManager != null && this.tabManager.isPrivateMode();
            composer.startReplaceGroup(1355361073);
            Object rememberedValue3 = composer.rememberedValue();

            // Not keyed on anything, so it keeps the $isPrivateMode, $title and $showPanel it
            // captured when first built.
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new BrowserActions(this.$isPrivateMode, this.$title, this.$showPanel);
                composer.updateRememberedValue(rememberedValue3);
            }

            Function1 callback1 = (Function1) rememberedValue3;
            composer.endReplaceGroup();

            composer.startReplaceGroup(1355368725);
            // The bitwise OR calls changed for both keys, so the slot of each key is read on every
            // composition.
            boolean z3 = composer.changed(this.scope) | composer.changed(this.tabStore);
            Object rememberedValue4 = composer.rememberedValue();

            if (z3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new DownloadNotificationHandler(2, this.scope, this.tabStore);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 callback12 = (Function1) rememberedValue4;
            composer.endReplaceGroup();

            BrowserUiUtils.HomeScreen(
                    action,
                    action2,
                    action3,
                    z, z2, this.pageCallback, list,
                    tabCount, null, null,
                    isPrivateMode, callback1, callback12, composer, 384, 0, 768);
            composer.endReplaceGroup();
        } else {
            // The empty group is opened and closed before the throw, so the group structure stays
            // balanced.
            if (!(current instanceof HistoryItem)) {
                composer.startReplaceGroup(1355329939);
                composer.endReplaceGroup();
                throw new UnknownPageException();
            }

            composer.startReplaceGroup(-932936513);
            this.$pageType.setValue("web");
            // The movable group is keyed by tab id and history index, for example "tab1_2", so
            // each history position of a tab keeps its own composition state.
            int index = this.tabState.getHistory().index;
            composer.startMovableGroup(1355388001,
                    this.tabId + "_" + index);

            // 从TabManager获取或创建WebView
            WebView webView3 = null;
            // Without a tab manager, webView3 stays null and is passed to the web screen as null.
            if (this.tabManager != null) {
                Intrinsics.checkNotNullParameter(this.tabId, "tabId");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // The map lookup uses the same key as the movable group, so each tab and history
                // position holds one WebView. On a miss, an idle pooled view is taken before a new
                // one is created, and the result is stored under that key.
                String str = this.tabId + "_" + index;
                Map linkedHashMap = this.tabManager.webViews;
                webView3 = (WebView) linkedHashMap.get(str);
                if (webView3 == null) {
                    WebViewPool pool = WebViewPool.Companion.getInstance(context);
                    webView3 = (WebView) pool.idleViews.poll();
                    if (webView3 == null) {
                        webView3 = (WebView) pool.create();
                    }
                    linkedHashMap.put(str, webView3);
                }
            }

            // The screen loads the URL of the current history entry.
            String url = ((HistoryItem) current).url;
            Modifier fillElement = SizeModifiers.fillMaxSize;
            boolean z7 = false;
            // Back and forward availability is computed again using the same rules as in the home
            // branch.
            TabState currentTabState3 = this.tabState.currentTabState();
            if (currentTabState3 != null) {
                WebView webView4 = (WebView) currentTabState3.webViewState.getValue();
                if (webView4 != null) {
                    z7 = webView4.canGoBack();
                }
            }
            z7 = z7 || this.tabState.getHistory().index > 0;

            boolean z6 = false;
            TabState currentTabState4 = this.tabState.currentTabState();
            if (currentTabState4 != null) {
                WebView webView5 = (WebView) currentTabState4.webViewState.getValue();
                if (webView5 != null) {
                    z6 = webView5.canGoForward();
                }
            }
            if (!z6) {
                TabHistory history2 = this.tabState.getHistory();
                z6 = history2.index < history2.entries.size() - 1;
            }

            boolean isPrivateMode2 = this.tabManager != null && this.tabManager.isPrivateMode();
            int tabCount2 = this.tabManager != null ? this.tabManager.getTabCount() : 0;

            composer.startReplaceGroup(1355409288);

            // This callback captures the event bus, tab manager and tab id, and is rebuilt when
            // any of them changes.
            boolean z8 = composer.changed(this.tabState) | composer.changed(this.tabManager) | composer.changed(this.tabId);
            Object rememberedValue5 = composer.rememberedValue();

            if (z8 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new BrowserActions(this.tabState, this.tabManager, this.tabId, 2);
                composer.updateRememberedValue(rememberedValue5);
            }

            Function1 callback13 = (Function1) rememberedValue5;
            composer.endReplaceGroup();

            composer.startReplaceGroup(1355428607);
            // This callback captures the tab manager, tab id and host view, and is rebuilt when
            // any of them changes.
            boolean z4 = composer.changed(this.tabManager) | composer.changed(this.tabId);
            View view = this.view;
            boolean z5 = z4 | composer.changed(view);
            Object rememberedValue6 = composer.rememberedValue();

            if (z5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new BrowserActions(this.tabManager, this.tabId, view, 3);
                composer.updateRememberedValue(rememberedValue6);
            }

            Function1 callback14 = (Function1) rememberedValue6;
            composer.endReplaceGroup();

            composer.startReplaceGroup(1355435006);
            boolean z9 = composer.changed(this.tabState) | composer.changed(this.$navigator);
            Object rememberedValue7 = composer.rememberedValue();

            if (z9 || rememberedValue7 == Composer.Companion.getEmpty()) {
                // This action captures the event bus and navigator, and is rebuilt when either
                // changes.
                rememberedValue7 = new BrowserActionRunnable(2, this.tabState, this.$navigator);
                composer.updateRememberedValue(rememberedValue7);
            }

            Function0 action4 = (Function0) rememberedValue7;
            composer.endReplaceGroup();

            BrowserUiHelpers.WebViewScreen(
                    url, fillElement, z7,
                    z6, this.pageCallback, callback13, callback14, action4, webView3,
                    tabCount2, isPrivateMode2, composer, 0x30);
            // Groups close in reverse order of opening: the movable group first, then the replace
            // group.
            composer.endMovableGroup();
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
