/*
 * Implements one Function1 that stands for several unrelated callbacks, chosen by classId, with
 * $menuContext holding the captured object each branch casts to its own type. classId 0 handles a
 * browser menu action. Most of its branches first hide the menu through menuVisible, then do one
 * of these: switch tab mode, open the bookmark, download, history or settings screens through the
 * launcher, change and save the theme, show a dialog, toggle the desktop-mode preference, reload,
 * share or exit. The other ids check whether a home entry is enabled, return an activity result,
 * rotate a graphics layer, set a download flag, forward search text, register a tab-settings
 * listener, save a float setting or store the navigator on the main activity. Every branch casts
 * without checking, so a classId paired with the wrong $menuContext type throws
 * ClassCastException.
 */
package app.browser3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.ak.browser.MainActivity;
import com.ak.browser.ui.common.GenericComposeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bookmarks2.BookmarkTab;
import app.browser.FaviconCache;
import app.browser.TabManager;
import app.browser.ui.CollectionSizes;
import coroutines.BlockingRunner;
import app.download2.DownloadViewModel;
import effects.DisposeAction;
import app.ui.browser.BrowserComposables;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import menu.MenuContext;
import app.browser.model.SiteInfo;
import app.browser.model.HistoryItem;
import app.browser.model.HistoryRecord;
import app.events.EventBus;
import page.SearchContext;
import queries.HomeEntryQuery;
import app.h5.BridgeEvent;
import app.h5.ComposeRoute;
import app.h5.H5Links;
import app.h5.SettingsParams;
import app.search.SearchTextChanged;
import app.search.SearchViewModel;
import app.settings.TabSettings;
import app.storage.StorageStore;
import app.storage.StorageUtils;
import app.storage.SupplierLambda;
import storage.SaveFloatTask;
import tab.TabSettingsListener;
import browser.tab.TabState;
import theme.SaveThemeTask;
import app.theme.ThemeState;
import app.bookmark.edit.MenuAction;
import app.browser.ui2.BrowserUiUtils2;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 7 takes the default branch.
     */
    public final int classId;
    /**
     * Holds whatever object the chosen branch needs; only classId 0 treats it as a MenuContext.
     */
    public final Object $menuContext;

    public ActionDispatcher(int i3, Object obj) {
        this.classId = i3;
        this.$menuContext = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is the result of every branch except classId 1, which returns a Boolean, and
        // classId 6, which returns a DisposeAction.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                MenuAction menuAction = (MenuAction) obj;
                Intrinsics.checkNotNullParameter(menuAction, "action");
                MenuContext menuContext = (MenuContext) this.$menuContext;
                menuContext.getClass();
                // MenuAction ordinals 0 to 14 map to the commands below; any other ordinal reaches
                // the default and throws.
                int ordinal = menuAction.ordinal();
                EventBus navigationManager = menuContext.navigationManager;
                Context context = menuContext.context;
                ThemeState themeState = menuContext.themeState;
                ActivityResultLauncher launcher = menuContext.launcher;
                // menuVisible is set false by every command except the three theme choices and
                // exit, so the menu closes before the command's own work runs.
                MutableState mutableState = menuContext.menuVisible;
                switch (ordinal) {
                    // Toggles private browsing and moves one tab between the two lists. Leaving
                    // private mode moves the private tab whose id equals pendingTabId into the
                    // normal list; entering it moves the current normal tab into the private list.
                    // If no matching tab is found, only the mode flag and the toast change.
                    case 0:
                        mutableState.setValue(Boolean.FALSE);
                        TabManager tabManager = menuContext.tabManager;
                        if (tabManager != null) {
                            Object found = null;
                            // Mode before the toggle. The flag is flipped at once, and this old
                            // value decides which way the tab moves and what the toast says.
                            boolean zBooleanValue = tabManager.isPrivateMode();
                            boolean z4 = !zBooleanValue;
                            tabManager.privateMode.setValue(Boolean.valueOf(z4));
                            if (zBooleanValue) {
                                Iterator it = tabManager.getPrivateTabs().iterator();
                                MutableState pendingTabId;
                                // Linear search for the pending private tab. pendingTabId is
                                // assigned inside the loop before the exit test, so it is set even
                                // when the private list is empty.
                                while (true) {
                                    boolean hasNext = it.hasNext();
                                    pendingTabId = tabManager.pendingTabId;
                                    if (!hasNext) {
                                        break;
                                    }
                                    Object next = it.next();
                                    if (Intrinsics.areEqual(((SiteInfo) next).id, (String) pendingTabId.getValue())) {
                                        found = next;
                                        break;
                                    }
                                }
                                SiteInfo siteInfo4 = (SiteInfo) found;
                                if (siteInfo4 != null) {
                                    // Filtering by id drops every private tab that shares the
                                    // pending id, not just the first one found.
                                    Iterable iterable = tabManager.getPrivateTabs();
                                    ArrayList arrayList2 = new ArrayList();
                                    for (Object obj2 : iterable) {
                                        if (!Intrinsics.areEqual(((SiteInfo) obj2).id, (String) pendingTabId.getValue())) {
                                            arrayList2.add(obj2);
                                        }
                                    }
                                    // Among the remaining private tabs, only the one whose id
                                    // matches the first remaining tab keeps the true flag. An
                                    // empty list is stored as it is.
                                    if (!arrayList2.isEmpty()) {
                                        String id = ((SiteInfo) CollectionsKt.first(arrayList2)).id;
                                        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList2));
                                        Iterator it2 = arrayList2.iterator();
                                        while (it2.hasNext()) {
                                            SiteInfo siteInfo = (SiteInfo) it2.next();
                                            arrayList3.add(SiteInfo.copy(siteInfo, null, Intrinsics.areEqual(siteInfo.id, id), 0L, null, 247));
                                        }
                                        arrayList2 = arrayList3;
                                    }
                                    tabManager.setPrivateTabs(arrayList2);
                                    // Every normal tab loses the true flag and the moved tab is
                                    // appended with it, so the moved tab ends up last in the
                                    // normal list and becomes current.
                                    Iterable iterable2 = tabManager.getNormalTabs();
                                    ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2));
                                    Iterator it3 = iterable2.iterator();
                                    while (it3.hasNext()) {
                                        arrayList4.add(SiteInfo.copy((SiteInfo) it3.next(), null, false, 0L, null, 247));
                                    }
                                    tabManager.setNormalTabs(CollectionsKt.plus(arrayList4, SiteInfo.copy(siteInfo4, null, true, 0L, null, 247)));
                                    tabManager.setCurrentTabId(siteInfo4.id);
                                    // The new pending id is the first private tab left, or an
                                    // empty string when none remain. Example: private [P1, P2]
                                    // with pending P1 gives normal [..., P1], current P1, private
                                    // [P2] and pending P2.
                                    SiteInfo siteInfo5 = (SiteInfo) CollectionsKt.firstOrNull(tabManager.getPrivateTabs());
                                    String pendingId;
                                    if (siteInfo5 == null || (pendingId = siteInfo5.id) == null) {
                                        pendingId = "";
                                    }
                                    tabManager.setPendingTabId(pendingId);
                                }
                            } else {
                                // Entering private mode: the current normal tab is the one to
                                // move.
                                Iterator it4 = tabManager.getNormalTabs().iterator();
                                while (it4.hasNext()) {
                                    Object next2 = it4.next();
                                    if (Intrinsics.areEqual(((SiteInfo) next2).id, tabManager.getCurrentTabId())) {
                                        found = next2;
                                        break;
                                    }
                                }
                                SiteInfo siteInfo6 = (SiteInfo) found;
                                if (siteInfo6 != null) {
                                    Iterable iterable3 = tabManager.getNormalTabs();
                                    ArrayList arrayList5 = new ArrayList();
                                    Iterator it5 = iterable3.iterator();
                                    while (it5.hasNext()) {
                                        Object next3 = it5.next();
                                        // getCurrentTabId is read for each element; it stays
                                        // unchanged until setCurrentTabId runs after both lists
                                        // are rebuilt.
                                        if (!Intrinsics.areEqual(((SiteInfo) next3).id, tabManager.getCurrentTabId())) {
                                            arrayList5.add(next3);
                                        }
                                    }
                                    if (!arrayList5.isEmpty()) {
                                        String id2 = ((SiteInfo) CollectionsKt.first(arrayList5)).id;
                                        ArrayList arrayList6 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList5));
                                        Iterator it6 = arrayList5.iterator();
                                        while (it6.hasNext()) {
                                            SiteInfo siteInfo = (SiteInfo) it6.next();
                                            arrayList6.add(SiteInfo.copy(siteInfo, null, Intrinsics.areEqual(siteInfo.id, id2), 0L, null, 247));
                                        }
                                        arrayList5 = arrayList6;
                                    }
                                    tabManager.setNormalTabs(arrayList5);
                                    Iterable iterable4 = tabManager.getPrivateTabs();
                                    ArrayList arrayList7 = new ArrayList(CollectionSizes.sizeOrDefault(iterable4));
                                    Iterator it7 = iterable4.iterator();
                                    while (it7.hasNext()) {
                                        arrayList7.add(SiteInfo.copy((SiteInfo) it7.next(), null, false, 0L, null, 247));
                                    }
                                    tabManager.setPrivateTabs(CollectionsKt.plus(arrayList7, SiteInfo.copy(siteInfo6, null, true, 0L, null, 247)));
                                    // If no normal tab remains, the home tab's id becomes current.
                                    // Example: normal [A, B, C] with B current gives normal [A
                                    // (true), C (false)], B appended to private with true, current
                                    // A and pending B.
                                    SiteInfo siteInfo7 = (SiteInfo) CollectionsKt.firstOrNull(tabManager.getNormalTabs());
                                    String currentId;
                                    if (siteInfo7 == null || (currentId = siteInfo7.id) == null) {
                                        currentId = tabManager.getHomeTab().id;
                                    }
                                    tabManager.setCurrentTabId(currentId);
                                    tabManager.setPendingTabId(siteInfo6.id);
                                }
                            }
                            // The toast names the mode switched to, chosen from the old mode. It
                            // shows whenever tabManager is present, even if no tab moved.
                            BrowserUiUtils2.showToast(context, "已切换到" + (zBooleanValue ? "普通" : "无痕") + "模式");
                        }
                        break;
                    case 1:
                        mutableState.setValue(Boolean.FALSE);
                        // Without a launcher the menu still closes but nothing opens; cases 2, 3
                        // and 10 behave the same way.
                        if (launcher != null) {
                            int defaultFlags = GenericComposeActivity.RESERVED;
                            // Requests the H5Links bookmark intent with the BOOKMARK tab; case 3
                            // asks for the same intent with the HISTORY tab.
                            launcher.launch(H5Links.bookmarkIntent(context, BookmarkTab.BOOKMARK));
                        }
                        break;
                    case 2:
                        mutableState.setValue(Boolean.FALSE);
                        if (launcher != null) {
                            int defaultFlags2 = GenericComposeActivity.RESERVED;
                            launcher.launch(H5Links.downloadsIntent(context));
                        }
                        break;
                    case 3:
                        mutableState.setValue(Boolean.FALSE);
                        if (launcher != null) {
                            int defaultFlags3 = GenericComposeActivity.RESERVED;
                            launcher.launch(H5Links.bookmarkIntent(context, BookmarkTab.HISTORY));
                        }
                        break;
                    case 4:
                        // Theme choices leave the menu open. Following the system also clears
                        // darkMode. Both states are written before SaveThemeTask is launched with
                        // themeState, and TabSettings listeners are notified afterwards.
                        themeState.followSystem.setValue(Boolean.TRUE);
                        themeState.darkMode.setValue(Boolean.FALSE);
                        BlockingRunner.launch(themeState.scope, null, new SaveThemeTask(themeState, null), 3);
                        CopyOnWriteArrayList listeners1 = TabSettings.listeners;
                        TabSettings.notifyChanged();
                        break;
                    case 5:
                        // Fixed light theme: both flags false.
                        themeState.followSystem.setValue(Boolean.FALSE);
                        themeState.darkMode.setValue(Boolean.FALSE);
                        BlockingRunner.launch(themeState.scope, null, new SaveThemeTask(themeState, null), 3);
                        CopyOnWriteArrayList listeners2 = TabSettings.listeners;
                        TabSettings.notifyChanged();
                        break;
                    case 6:
                        // Fixed dark theme: system following is turned off.
                        themeState.followSystem.setValue(Boolean.FALSE);
                        themeState.darkMode.setValue(Boolean.TRUE);
                        BlockingRunner.launch(themeState.scope, null, new SaveThemeTask(themeState, null), 3);
                        CopyOnWriteArrayList listeners3 = TabSettings.listeners;
                        TabSettings.notifyChanged();
                        break;
                    case 7:
                        mutableState.setValue(Boolean.FALSE);
                        // Page info is offered only when the current history entry is a
                        // HistoryItem.
                        if (navigationManager.getHistory().currentEntry() instanceof HistoryItem) {
                            SearchContext searchContext = menuContext.searchContext;
                            // The url and title come from the search context's own EventBus, which
                            // is read separately from the menuContext.navigationManager checked
                            // above.
                            EventBus pageNavigation = searchContext.navigationManager;
                            HistoryRecord historyRecordB = pageNavigation.getHistory().currentEntry();
                            if (historyRecordB instanceof HistoryItem) {
                                TabState tabStateC = pageNavigation.getHistory().currentTabState();
                                String strL0;
                                // The tab's live url wins. The history entry's url is used when
                                // there is no tab state or the tab reports no url.
                                if (tabStateC == null || (strL0 = tabStateC.currentUrl()) == null) {
                                    strL0 = ((HistoryItem) historyRecordB).url;
                                }
                                MutableState urlState = searchContext.urlState;
                                urlState.setValue(strL0);
                                String title;
                                // Prefer the page title, then the entry title, then the url
                                pageTitle: {
                                    if (tabStateC != null) {
                                        WebView webView = (WebView) tabStateC.webViewState.getValue();
                                        if (webView != null) {
                                            title = webView.getTitle();
                                        } else {
                                            title = null;
                                        }
                                        // A title that StringsKt.isBlank accepts counts as missing, so the
                                        // next source is tried.
                                        if (title != null) {
                                            if (StringsKt.isBlank(title)) {
                                                title = null;
                                            }
                                            if (title != null) {
                                                break pageTitle;
                                            }
                                        }
                                    }
                                    title = ((HistoryItem) historyRecordB).title;
                                    if (StringsKt.isBlank(title)) {
                                        title = null;
                                    }
                                    if (title == null) {
                                        title = (String) urlState.getValue();
                                    }
                                }
                                searchContext.titleState.setValue(title);
                                // The description is cleared each time the dialog is prepared.
                                searchContext.descriptionState.setValue(null);
                            }
                            // The dialog opens whenever the first check passed, even if the search
                            // context's entry is not a HistoryItem and its states were left
                            // unchanged.
                            menuContext.pageDialogVisible.setValue(Boolean.TRUE);
                        }
                        break;
                    case 8:
                        mutableState.setValue(Boolean.FALSE);
                        menuContext.extraDialogVisible.setValue(Boolean.TRUE);
                        break;
                    case 9:
                        mutableState.setValue(Boolean.FALSE);
                        CopyOnWriteArrayList listeners4 = TabSettings.listeners;
                        // Reads the stored flag and writes its inverse under the same key. The
                        // toast names the new mode, so a stored true gives the mobile-version
                        // message.
                        boolean aBoolean = StorageUtils.getBoolean("desktop_mode", false);
                        StorageStore store = StorageUtils.instance;
                        StorageUtils.putBoolean("desktop_mode", !aBoolean, new SupplierLambda(10));
                        BrowserUiUtils2.showToast(context, "已切换到" + (aBoolean ? "移动版" : "桌面版") + "模式");
                        break;
                    case 10:
                        mutableState.setValue(Boolean.FALSE);
                        if (launcher != null) {
                            ComposeRoute composeRoute2 = ComposeRoute.SETTINGS;
                            int defaultFlags4 = GenericComposeActivity.RESERVED;
                            Intrinsics.checkNotNullParameter(context, "context");
                            launcher.launch(H5Links.routeIntent(context, composeRoute2, new SettingsParams(null)));
                        }
                        break;
                    case 11:
                        mutableState.setValue(Boolean.FALSE);
                        // Reload only touches the current tab's WebView; without a HistoryItem, a
                        // tab state or a WebView it does nothing.
                        if (navigationManager.getHistory().currentEntry() instanceof HistoryItem) {
                            TabState tabStateC2 = navigationManager.getHistory().currentTabState();
                            if (tabStateC2 != null) {
                                WebView webView2 = (WebView) tabStateC2.webViewState.getValue();
                                if (webView2 != null) {
                                    webView2.reload();
                                }
                            }
                        }
                        break;
                    case 12:
                        mutableState.setValue(Boolean.FALSE);
                        if (navigationManager.getHistory().currentEntry() instanceof HistoryItem) {
                            TabState tabStateC3 = navigationManager.getHistory().currentTabState();
                            if (tabStateC3 != null) {
                                String strCurrentUrl = tabStateC3.currentUrl();
                                // With no url there is nothing to share, so the branch returns
                                // Unit before any intent is built.
                                if (strCurrentUrl == null) {
                                    return unit;
                                }
                                String title2 = null;
                                WebView webView3 = (WebView) tabStateC3.webViewState.getValue();
                                if (webView3 != null) {
                                    title2 = webView3.getTitle();
                                }
                                try {
                                    // ACTION_SEND with text/plain carries the url, plus the page
                                    // title as subject when the WebView gives one.
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.SEND");
                                    intent.setType("text/plain");
                                    intent.putExtra("android.intent.extra.TEXT", strCurrentUrl);
                                    if (title2 != null) {
                                        intent.putExtra("android.intent.extra.SUBJECT", title2);
                                    }
                                    Intent intentCreateChooser = Intent.createChooser(intent, "分享到");
                                    // FLAG_ACTIVITY_NEW_TASK is required when startActivity is
                                    // called on a non-Activity context, and this context is not
                                    // known to be an Activity.
                                    intentCreateChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intentCreateChooser);
                                } catch (Exception e) {
                                    // Any exception from building or starting the chooser is
                                    // printed and swallowed; the menu is already closed.
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    case 13:
                        mutableState.setValue(Boolean.FALSE);
                        break;
                    case 14:
                        // Exit leaves the menu state untouched. finishAffinity closes this
                        // activity and those below it in the task with the same affinity, and only
                        // when the context is an Activity; otherwise nothing happens.
                        Activity activity = context instanceof Activity ? (Activity) context : null;
                        if (activity != null) {
                            activity.finishAffinity();
                        }
                        break;
                    default:
                        // Reached only for an ordinal outside 0 to 14.
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 1:
                // Answers whether a home entry, given by its title, is enabled.
                FaviconCache faviconCache = (FaviconCache) this.$menuContext;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "title");
                boolean zA = false;
                // The three built-in titles are matched exactly and read from boolean preferences
                // keyed "home_entry_" plus the title, defaulting to false; any other title goes
                // through a route lookup.
                if (CollectionsKt.listOf(new String[]{"书签", "下载管理", "历史"}).contains(str)) {
                    StorageStore store2 = StorageUtils.instance;
                    zA = StorageUtils.getBoolean("home_entry_".concat(str), false);
                } else {
                    String strTitleToRoute = BrowserComposables.titleToRoute(str);
                    // An empty route skips the query and leaves the answer false.
                    if (strTitleToRoute.length() > 0) {
                        Object result;
                        try {
                            HomeEntryQuery query = new HomeEntryQuery(faviconCache, null, strTitleToRoute);
                            // runBlocking blocks the calling thread until HomeEntryQuery
                            // completes.
                            result = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, query);
                            // A null result throws here, and the catch turns that into a failure,
                            // and so into false.
                            result.getClass();
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        // When Result.Failure marks a failure in the result, the answer is false.
                        zA = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                    }
                }
                return zA;
            case 2:
                BridgeEvent bridgeEvent = (BridgeEvent) obj;
                Intrinsics.checkNotNullParameter(bridgeEvent, "result");
                // Hands the bridge event back to this activity's caller as RESULT_OK (-1) under
                // the "result" extra, then closes it. setResult has to come before finish for the
                // result to be delivered.
                GenericComposeActivity genericComposeActivity = (GenericComposeActivity) this.$menuContext;
                Intent intent2 = new Intent();
                intent2.putExtra("result", bridgeEvent);
                genericComposeActivity.setResult(-1, intent2);
                genericComposeActivity.finish();
                return unit;
            case 3:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // Sets the layer's z rotation, in degrees, from the State's number. Because the
                // State is read inside the graphicsLayer block, a change redoes the layer without
                // recomposing.
                layerScope.setRotationZ(((Number) ((State) this.$menuContext).getValue()).floatValue());
                return unit;
            // Stores the Boolean argument into DownloadViewModel.bound; a null argument throws
            // while unboxing.
            case 4:
                ((DownloadViewModel) this.$menuContext).bound = ((Boolean) obj).booleanValue();
                return unit;
            case 5:
                // Wraps each new search text in a SearchTextChanged event for the SearchViewModel.
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                ((SearchViewModel) this.$menuContext).handleEvent(new SearchTextChanged(str2));
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                CopyOnWriteArrayList copyOnWriteArrayList = TabSettings.listeners;
                TabSettingsListener listener = (TabSettingsListener) this.$menuContext;
                Intrinsics.checkNotNullParameter(listener, "listener");
                // Adds the listener when the DisposableEffect enters composition. The returned
                // DisposeAction is the effect's dispose result, which Compose runs when the effect
                // leaves or restarts. A CopyOnWriteArrayList lets notifications iterate while
                // listeners are added.
                TabSettings.listeners.add(listener);
                return new DisposeAction(5, listener);
            case 7:
                // The float state is updated first; SaveFloatTask is then launched in
                // StorageUtils.scope with the same value to store it.
                float fFloatValue = (Float) obj;
                ((MutableFloatState) this.$menuContext).setFloatValue(fFloatValue);
                CopyOnWriteArrayList copyOnWriteArrayList2 = TabSettings.listeners;
                SupplierLambda prefsCallback = new SupplierLambda(13);
                BlockingRunner.launch(StorageUtils.scope, null, new SaveFloatTask(fFloatValue, prefsCallback, null), 3);
                return unit;
            default:
                // Every classId from 8 up lands here and stores the EventBus as
                // MainActivity.navigator, replacing any earlier one.
                EventBus manager = (EventBus) obj;
                Intrinsics.checkNotNullParameter(manager, "navigationManager");
                ((MainActivity) this.$menuContext).navigator = manager;
                return unit;
        }
    }
}
