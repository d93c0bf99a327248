package app.browser3;

import platform.KeyboardController;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import intrinsics.Checks;
import functions.Callback1;
import runtime.MutableState;
import base.Unit;
import history.EventBus;
import history.HistoryItem;
import history.HistoryRecord;
import sites.SiteInfo;
import app.browser.TabManager;
import app.browser.TabUpdateTask;
import app.browser.ui.CollectionUtils;
import app.browser.ui.CollectionSizes;
import app.ui.KeyboardActionScope;
import app.browser2.ItemIndexGetter;
import app.browser2.PrivacyScreenLambda;
import app.settings.Settings;
import app.files.ui.FileTypeListContent;
import app.files.ui.FileCategory;
import app.search.SearchBar;
import app.search.SearchViewModel;
import app.theme.HomeColors;
import composable.ComposableLambda;
import browser.tab.TabState;
import text.Strings;
import coroutines.BlockingRunner;
import lazylist.LazyScope;
import footer.FooterContent;

/**
 * id picks the behavior. first to fourth hold that case's inputs and are cast per case.
 */
public final class ActionHandler implements Callback1 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // functions.Callback1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                String safeTitle = (String) obj;
                Checks.checkParameter(safeTitle, "title");
                String currentUrl = ((TabState) this.second).currentUrl();
                EventBus eventBus = (EventBus) this.first;
                HistoryRecord historyRecord = eventBus.currentHistory().current();
                if (historyRecord instanceof HistoryItem) {
                    HistoryItem historyItem = (HistoryItem) historyRecord;
                    String newTitle = safeTitle;
                    // A blank title keeps the history entry's own title. A null or blank URL keeps
                    // the entry's URL.
                    if (Strings.isBlank(newTitle)) {
                        newTitle = null;
                    }
                    if (newTitle == null) {
                        newTitle = historyItem.title;
                    }
                    if (currentUrl != null) {
                        if (Strings.isBlank(currentUrl)) {
                            currentUrl = null;
                        }
                        if (currentUrl == null) {
                            currentUrl = historyItem.url;
                        }
                    } else {
                        currentUrl = historyItem.url;
                    }
                    HistoryItem historyItem2 = (HistoryItem) historyRecord;
                    // History is rewritten only when the title or URL differ, so an unchanged page
                    // does not fire notifyChanged.
                    if (!Checks.areEqual(newTitle, historyItem2.title) || !Checks.areEqual(currentUrl, historyItem2.url)) {
                        Checks.checkParameter(currentUrl, "url");
                        Checks.checkParameter(newTitle, "title");
                        HistoryItem newItem = new HistoryItem(currentUrl, newTitle);
                        // entries is replaced with a new list rather than changed in place. When
                        // index is out of range nothing is replaced, but listeners are still
                        // notified.
                        if (eventBus.currentHistory().index < eventBus.currentHistory().entries.size()) {
                            ArrayList mutEntries = CollectionUtils.copyToMutable(eventBus.currentHistory().entries);
                            mutEntries.set(eventBus.currentHistory().index, newItem);
                            eventBus.currentHistory().entries = CollectionUtils.copyToList(mutEntries);
                        }
                        eventBus.notifyChanged();
                    }
                }
                TabManager manager = (TabManager) this.third;
                if (manager != null) {
                    boolean isPrivateMode = manager.isPrivateMode();
                    String str = (String) this.fourth;
                    Checks.checkParameter(str, "tabId");
                    if (!isPrivateMode) {
                        List<SiteInfo> normalTabs = manager.getNormalTabs();
                        Iterable<SiteInfo> iter = normalTabs;
                        ArrayList<SiteInfo> dest = new ArrayList<>(CollectionSizes.sizeOrDefault(iter));

                        for (SiteInfo info : iter) {
                            // Tabs get the raw title, not the history fallback, so a blank title
                            // reaches the tab list. Every tab with a matching id is updated.
                            dest.add(Checks.areEqual(info.id, str) ? SiteInfo.copy$default(info, safeTitle, false, 0L, null, 253) : info);
                        }

                        manager.setNormalTabs(dest);

                        SiteInfo updatedSite = null;
                        // Reads the tab back from the manager after the set. If no tab matches,
                        // nothing is stored. If ids are duplicated, only the first match is
                        // stored.
                        for (SiteInfo site : manager.getNormalTabs()) {
                            if (Checks.areEqual(site.id, str)) {
                                updatedSite = site;
                                break;
                            }
                        }

                        if (updatedSite != null) {
                            manager.store.put(str, updatedSite);
                        }
                        // Only normal tabs are stored and get the background update. Private tabs
                        // change in memory only.
                        BlockingRunner.launch$default(manager.scope, null, new TabUpdateTask(manager, str, safeTitle, null), 3);
                    } else {
                        List<SiteInfo> privateTabs = manager.getPrivateTabs();
                        Iterable<SiteInfo> iter2 = privateTabs;
                        ArrayList<SiteInfo> dest2 = new ArrayList<>(CollectionSizes.sizeOrDefault(iter2));

                        for (SiteInfo info : iter2) {
                            dest2.add(Checks.areEqual(info.id, str) ? SiteInfo.copy$default(info, safeTitle, false, 0L, null, 253) : info);
                        }

                        manager.setPrivateTabs(dest2);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LazyScope LazyRow = (LazyScope) obj;
                Checks.checkParameter(LazyRow, "$this$LazyRow");
                List<FileCategory> categories = (List<FileCategory>) this.first;
                // Adds one row item per category, so an empty list yields no items.
                LazyRow.items(categories.size(), null, new ItemIndexGetter(6, categories), new ComposableLambda(-632812321, new FileTypeListContent(categories, (FileCategory) this.second, (Callback1) this.third, (HomeColors) this.fourth, 0), true));
                return Unit.INSTANCE;
            case 2:
                Checks.checkParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SearchViewModel clearFocus = (SearchViewModel) this.third;
                MutableState setValue = (MutableState) this.fourth;
                KeyboardController keyboardController = (KeyboardController) this.first;
                Callback1 submitQuery = (Callback1) this.second;
                SearchBar.submitQuery(keyboardController, submitQuery, clearFocus, setValue);
                return Unit.INSTANCE;
            case 3:
                ((Boolean) obj).booleanValue();
                PrivacyScreenLambda.saveAutoRestoreOption((MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (Settings) this.first);
                return Unit.INSTANCE;
            default:
                LazyScope LazyColumn = (LazyScope) obj;
                Checks.checkParameter(LazyColumn, "$this$LazyColumn");
                MutableState settingsVisible = (MutableState) this.third;
                MutableState restoreResult = (MutableState) this.fourth;
                Context context = (Context) this.first;
                MutableState privacyResult = (MutableState) this.second;
                // Settings content is added before the footer, and item order here is display
                // order.
                LazyScope.item$default(LazyColumn, null, new ComposableLambda(-1999833552, new SettingsScreenContent(context, privacyResult, settingsVisible, restoreResult, 2), true), 3);
                LazyScope.item$default(LazyColumn, null, new ComposableLambda(-359320487, new FooterContent(context, 2), true), 3);
                return Unit.INSTANCE;
        }
    }
}
