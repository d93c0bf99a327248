/*
 * Bundles several small callbacks into one Function1 whose behaviour is chosen by id, with up to
 * four captured values whose types depend on that id. Id 0 handles a new page title. It rewrites
 * the current history entry when the title or URL has changed, then updates the matching tab in
 * the tab manager's normal or private list. Id 1 fills a lazy row with file categories, id 2
 * submits a search from a keyboard action, and id 3 applies an auto-restore option. Any other id
 * adds a settings item and a footer to a lazy column.
 */
package app.browser3;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.events.EventBus;
import app.browser.model.HistoryItem;
import app.browser.model.HistoryRecord;
import app.browser.model.SiteInfo;
import app.browser.TabManager;
import app.browser.TabUpdateTask;
import app.browser.ui.CollectionSizes;
import coroutines.BlockingRunner;
import app.browser2.ItemIndexGetter;
import app.browser2.PrivacyScreenLambda;
import app.files.ui.FileTypeListContent;
import app.files.ui.FileCategory;
import app.search.SearchBar;
import app.search.SearchViewModel;
import app.theme.HomeColors;
import browser.tab.TabState;
import footer.FooterContent;
import tabs.AutoRestoreOption;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Ids 0 to 3 each have their own case, and every other value
     * falls through to the lazy-column case.
     */
    public final int id;
    /**
     * The four captured values are cast according to id. For id 0 they are the event bus, the tab
     * state, a nullable tab manager and the tab id string.
     */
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

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Id 0 receives the page title. safeTitle keeps the raw value for the tab list,
                // while newTitle below falls back to the stored history title.
                String safeTitle = (String) obj;
                Intrinsics.checkNotNullParameter(safeTitle, "title");
                String currentUrl = ((TabState) this.second).currentUrl();
                EventBus eventBus = (EventBus) this.first;
                HistoryRecord historyRecord = eventBus.getHistory().currentEntry();
                // Only a HistoryItem entry is updated here; any other kind of current entry goes
                // straight to the tab update.
                if (historyRecord instanceof HistoryItem) {
                    HistoryItem historyItem = (HistoryItem) historyRecord;
                    String newTitle = safeTitle;
                    // A blank title counts as missing and is replaced by the entry's stored title.
                    // For example, title "  " with stored title "Home" gives "Home".
                    if (StringsKt.isBlank(newTitle)) {
                        newTitle = null;
                    }
                    if (newTitle == null) {
                        newTitle = historyItem.title;
                    }
                    // The URL follows the same rule: a null or blank current URL falls back to the
                    // entry's stored URL.
                    if (currentUrl != null) {
                        if (StringsKt.isBlank(currentUrl)) {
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
                    // does not fire syncHistory.
                    if (!Intrinsics.areEqual(newTitle, historyItem2.title) || !Intrinsics.areEqual(currentUrl, historyItem2.url)) {
                        Intrinsics.checkNotNullParameter(currentUrl, "url");
                        Intrinsics.checkNotNullParameter(newTitle, "title");
                        HistoryItem newItem = new HistoryItem(currentUrl, newTitle);
                        // The entry is replaced in a mutable copy, which is stored back as a new
                        // list. When index is not below the list size, the list is left alone, but
                        // syncHistory is still called.
                        if (eventBus.getHistory().index < eventBus.getHistory().entries.size()) {
                            List mutEntries = CollectionsKt.toMutableList(eventBus.getHistory().entries);
                            mutEntries.set(eventBus.getHistory().index, newItem);
                            eventBus.getHistory().entries = CollectionsKt.toList(mutEntries);
                        }
                        eventBus.syncHistory();
                    }
                }
                TabManager manager = (TabManager) this.third;
                // With no tab manager, the title change reaches history only.
                if (manager != null) {
                    boolean isPrivateMode = manager.isPrivateMode();
                    String str = (String) this.fourth;
                    Intrinsics.checkNotNullParameter(str, "tabId");
                    if (!isPrivateMode) {
                        List<SiteInfo> normalTabs = manager.getNormalTabs();
                        Iterable<SiteInfo> iter = normalTabs;
                        ArrayList<SiteInfo> dest = new ArrayList<>(CollectionSizes.sizeOrDefault(iter));

                        for (SiteInfo info : iter) {
                            // Each tab whose id matches gets a copy carrying the raw title, even
                            // when that title is blank; every other tab is kept as it is.
                            dest.add(Intrinsics.areEqual(info.id, str) ? SiteInfo.copy(info, safeTitle, false, 0L, null, 253) : info);
                        }

                        manager.setNormalTabs(dest);

                        // The updated tab is read back from the list just set, and it is written
                        // into tabCache only when a match is found.
                        SiteInfo updatedSite = null;
                        for (SiteInfo site : manager.getNormalTabs()) {
                            if (Intrinsics.areEqual(site.id, str)) {
                                updatedSite = site;
                                break;
                            }
                        }

                        if (updatedSite != null) {
                            manager.tabCache.putTab(str, updatedSite);
                        }
                        // The background task gets the same tab id and title. It runs only for
                        // normal tabs, because the private branch below only rewrites the
                        // in-memory list.
                        BlockingRunner.launch(manager.getScope(), null, new TabUpdateTask(manager, str, safeTitle, null), 3);
                    } else {
                        List<SiteInfo> privateTabs = manager.getPrivateTabs();
                        Iterable<SiteInfo> iter2 = privateTabs;
                        ArrayList<SiteInfo> dest2 = new ArrayList<>(CollectionSizes.sizeOrDefault(iter2));

                        for (SiteInfo info : iter2) {
                            dest2.add(Intrinsics.areEqual(info.id, str) ? SiteInfo.copy(info, safeTitle, false, 0L, null, 253) : info);
                        }

                        manager.setPrivateTabs(dest2);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Id 1 creates one row item per category. ItemIndexGetter supplies per-index
                // values, and FileTypeListContent draws each item with the selected category, the
                // selection callback and the colors.
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                List<FileCategory> categories = (List<FileCategory>) this.first;
                LazyRow.items(categories.size(), null, new ItemIndexGetter(6, categories), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FileTypeListContent(categories, (FileCategory) this.second, (Function1) this.third, (HomeColors) this.fourth, 0)));
                return Unit.INSTANCE;
            case 2:
                // Id 2 only null-checks the receiver. The submit uses the captured keyboard
                // controller, submit callback, view model and state.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SearchViewModel clearFocus = (SearchViewModel) this.third;
                MutableState setValue = (MutableState) this.fourth;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.first;
                Function1 submitQuery = (Function1) this.second;
                SearchBar.submitQuery(keyboardController, submitQuery, clearFocus, setValue);
                return Unit.INSTANCE;
            case 3:
                ((Boolean) obj).booleanValue();
                PrivacyScreenLambda.applyAutoRestoreOption((MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (AutoRestoreOption) this.first);
                return Unit.INSTANCE;
            default:
                // The default case builds a lazy column with two fixed items: the settings content
                // first, then the footer.
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                MutableState settingsVisible = (MutableState) this.third;
                MutableState restoreResult = (MutableState) this.fourth;
                Context context = (Context) this.first;
                MutableState privacyResult = (MutableState) this.second;
                LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1999833552, true, new SettingsScreenContent(context, privacyResult, settingsVisible, restoreResult, 2)));
                LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-359320487, true, new FooterContent(context, 2)));
                return Unit.INSTANCE;
        }
    }
}
