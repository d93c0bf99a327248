package app.browser3;

import composeutil.ComposerUpdater;
import intrinsics.Checks;
import runtime.MutableState;
import runtime.Composer;
import runtime.ComposerDefaults;
import base.Unit;
import functions.Action;
import functions.Callback1;
import functions.Callback4;
import functions.Function2;
import history.EventBus;
import history.HistoryItem;
import history.HomeEntry;
import history.HistoryRecord;
import history.TabHistory;
import navigation.Navigator;
import navigation.NavEntry;
import animation.NavScope;
import coroutines.CoroutineScope;
import app.browser.TabManager;
import app.browser.FaviconCache;
import app.browser.ui.BrowserUiHelpers;
import app.browser.ui2.BrowserUiUtils;
import app.browser2.BrowserActions;
import app.download.DownloadNotificationHandler;
import app.download.BrowserActionRunnable;
import app.ui.compose.UnknownPageException;
import webpool.WebViewPool;
import browser.tab.TabState;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Content of a navigation destination. It shows the home screen or a web page depending on the
 * current record of the active history, and records which one in $pageType.
 */
public final class BrowserScreen implements Callback4 {
    public final EventBus tabState;
    public final Navigator $navigator;
    public final Function2 pageCallback;
    public final TabManager tabManager;
    public final CoroutineScope scope;
    public final FaviconCache tabStore;
    public final String tabId;
    public final Context context;
    public final View view;
    public final MutableState $pageType;
    public final MutableState $title;
    public final MutableState $showPanel;
    public final MutableState $tabCount;
    public final MutableState $isPrivateMode;

    public BrowserScreen(EventBus tabState, Navigator navigator, Function2 function2, TabManager tabManager, CoroutineScope coroutineScope, FaviconCache faviconCache, String str, Context context, View view, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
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

    @Override // functions.Callback4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavScope navScope = (NavScope) obj;
        NavEntry it = (NavEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Checks.checkParameter(navScope, "$this$composable");
        Checks.checkParameter(it, "it");
        HistoryRecord current = this.tabState.activeHistory().current();
        String valueOf = (String) this.$pageType.getValue();
        // Logs the page type left by the previous composition, because $pageType is overwritten
        // below.
        Log.d("BrowserTab", "Current page: " + current + ", lastPageType: " + valueOf);

        if (current instanceof HomeEntry) {
            composer.startReplaceGroup(-934469401);
            this.$pageType.setValue("home");
            composer.startReplaceGroup(1355333739);
            boolean changed = composer.changed(this.$navigator);
            // Callbacks are remembered across recompositions. Each one is rebuilt only on first
            // use or when a value it captures reports a change.
            Object rememberedValue = composer.rememberedValue();

            if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new NavigationCallback(this.$navigator, 0);
                composer.updateRememberedValue(rememberedValue);
            }

            Action action = (Action) rememberedValue;
            // This one has no change keys, so it is built once and keeps the states captured at
            // that time.
            Object taggedAction = ComposerUpdater.rememberValue(composer, false, 1355338089);
            if (taggedAction == ComposerDefaults.EMPTY) {
                taggedAction = new TabStateAction(this.$title, this.$showPanel, 0);
                composer.updateRememberedValue(taggedAction);
            }

            Action action2 = (Action) taggedAction;

            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1355343281);
            boolean changed2 = composer.changed(this.$navigator);
            Object rememberedValue2 = composer.rememberedValue();

            if (changed2 || rememberedValue2 == ComposerDefaults.EMPTY) {
                rememberedValue2 = new NavigationCallback(this.$navigator, 1);
                composer.updateRememberedValue(rememberedValue2);
            }

            Action action3 = (Action) rememberedValue2;
            composer.endReplaceGroup(false);

            boolean z = false;
            TabState currentTabState = this.tabState.currentTabState();
            if (currentTabState != null) {
                WebView webView = (WebView) currentTabState.webViewState.getValue();
                if (webView != null) {
                    z = webView.canGoBack();
                }
            }
            // Back is enabled when the WebView can go back or when the tab history has an earlier
            // entry.
            z = z || this.tabState.currentHistory().index > 0;

            boolean z2 = false;
            TabState currentTabState2 = this.tabState.currentTabState();
            if (currentTabState2 != null) {
                WebView webView2 = (WebView) currentTabState2.webViewState.getValue();
                if (webView2 != null) {
                    z2 = webView2.canGoForward();
                }
            }
            if (!z2) {
                TabHistory history = this.tabState.currentHistory();
                // Forward falls back to the history. With 3 entries, index 1 enables it and index
                // 2 does not.
                z2 = history.index < history.entries.size() - 1;
            }
            List list = (List) this.$tabCount.getValue();
            int tabCount = this.tabManager != null ? this.tabManager.getTabCount() : 0;
            boolean isPrivateMode = this.tabManager != null && this.tabManager.isPrivateMode();
            composer.startReplaceGroup(1355361073);
            Object rememberedValue3 = composer.rememberedValue();

            // This one also has no keys, so it is built once and reused, and later state objects
            // are not picked up.
            if (rememberedValue3 == ComposerDefaults.EMPTY) {
                rememberedValue3 = new BrowserActions(this.$isPrivateMode, this.$title, this.$showPanel);
                composer.updateRememberedValue(rememberedValue3);
            }

            Callback1 callback1 = (Callback1) rememberedValue3;
            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1355368725);
            boolean z3 = composer.changed(this.scope) | composer.changed(this.tabStore);
            Object rememberedValue4 = composer.rememberedValue();

            if (z3 || rememberedValue4 == ComposerDefaults.EMPTY) {
                rememberedValue4 = new DownloadNotificationHandler(2, this.scope, this.tabStore);
                composer.updateRememberedValue(rememberedValue4);
            }
            Callback1 callback12 = (Callback1) rememberedValue4;
            composer.endReplaceGroup(false);

            BrowserUiUtils.HomeSettingsScreen(
                    action,
                    action2,
                    action3,
                    z, z2, this.pageCallback, list,
                    tabCount, null, null,
                    isPrivateMode, callback1, callback12, composer, 384);
            composer.endReplaceGroup(false);
        } else {
            // Any record other than a home entry or a page is unsupported. The empty group keeps
            // start and end calls balanced before throwing.
            if (!(current instanceof HistoryItem)) {
                composer.startReplaceGroup(1355329939);
                composer.endReplaceGroup(false);
                throw new UnknownPageException();
            }

            composer.startReplaceGroup(-932936513);
            this.$pageType.setValue("web");
            int index = this.tabState.activeHistory().index;
            // The group is keyed by tab id and history index, for example "t1_2", so each history
            // position gets its own group and its own remembered state.
            composer.startReplaceGroupWithInfo(1355388001,
                    this.tabId + "_" + index);

            // 从TabManager获取或创建WebView
            WebView webView3 = null;
            // Without a TabManager no WebView is supplied, and null is passed on.
            if (this.tabManager != null) {
                Checks.checkParameter(this.tabId, "tabId");
                Context context = this.context;
                Checks.checkParameter(context, "context");
                // The same key indexes the cached WebViews, so returning to a history position
                // reuses its view. A missing view is taken from the idle pool, or created if the
                // pool is empty.
                String str = this.tabId + "_" + index;
                LinkedHashMap linkedHashMap = this.tabManager.webViews;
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

            String url = ((HistoryItem) current).url;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            boolean z7 = false;
            TabState currentTabState3 = this.tabState.currentTabState();
            if (currentTabState3 != null) {
                WebView webView4 = (WebView) currentTabState3.webViewState.getValue();
                if (webView4 != null) {
                    z7 = webView4.canGoBack();
                }
            }
            // These use the same back and forward rules as the home page.
            z7 = z7 || this.tabState.currentHistory().index > 0;

            boolean z6 = false;
            TabState currentTabState4 = this.tabState.currentTabState();
            if (currentTabState4 != null) {
                WebView webView5 = (WebView) currentTabState4.webViewState.getValue();
                if (webView5 != null) {
                    z6 = webView5.canGoForward();
                }
            }
            if (!z6) {
                TabHistory history2 = this.tabState.currentHistory();
                z6 = history2.index < history2.entries.size() - 1;
            }

            boolean isPrivateMode2 = this.tabManager != null && this.tabManager.isPrivateMode();
            int tabCount2 = this.tabManager != null ? this.tabManager.getTabCount() : 0;

            composer.startReplaceGroup(1355409288);

            boolean z8 = composer.changed(this.tabState) | composer.changed(this.tabManager) | composer.changedValue(this.tabId);
            Object rememberedValue5 = composer.rememberedValue();

            if (z8 || rememberedValue5 == ComposerDefaults.EMPTY) {
                rememberedValue5 = new BrowserActions(this.tabState, this.tabManager, this.tabId, 2);
                composer.updateRememberedValue(rememberedValue5);
            }

            Callback1 callback13 = (Callback1) rememberedValue5;
            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1355428607);
            boolean z4 = composer.changed(this.tabManager) | composer.changedValue(this.tabId);
            View view = this.view;
            boolean z5 = z4 | composer.changed(view);
            Object rememberedValue6 = composer.rememberedValue();

            if (z5 || rememberedValue6 == ComposerDefaults.EMPTY) {
                rememberedValue6 = new BrowserActions(this.tabManager, this.tabId, view, 3);
                composer.updateRememberedValue(rememberedValue6);
            }

            Callback1 callback14 = (Callback1) rememberedValue6;
            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1355435006);
            boolean z9 = composer.changed(this.tabState) | composer.changed(this.$navigator);
            Object rememberedValue7 = composer.rememberedValue();

            if (z9 || rememberedValue7 == ComposerDefaults.EMPTY) {
                rememberedValue7 = new BrowserActionRunnable(2, this.tabState, this.$navigator);
                composer.updateRememberedValue(rememberedValue7);
            }

            Action action4 = (Action) rememberedValue7;
            composer.endReplaceGroup(false);

            BrowserUiHelpers.WebViewScreen(
                    url, fillElement, z7,
                    z6, this.pageCallback, callback13, callback14, action4, webView3,
                    tabCount2, isPrivateMode2, composer, 0x30);
            // Closes the keyed group first, then the outer page group.
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(false);
        }

        return Unit.INSTANCE;
    }
}
