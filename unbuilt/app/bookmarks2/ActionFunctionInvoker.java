package app.bookmarks2;

import java.util.List;

import Z3.k;
import browser.BrowserUiState;
import app.ui.browser.BrowserComposables;
import app.browser.ui.BrowserUiHelpers;
import app.ui.compose.ComposeHelpers;
import app.theme.HomeColors;
import core.DownloadsState;
import app.browser.FaviconCache;
import tabs.TabState;
import tasks.CreateFolderCoroutine;
import tasks.FaviconCoroutine;
import app.data.dao.FolderDao;
import app.bookmark.edit.MenuItem;
import app.bookmark.edit.ActionDispatcher;
import features.FeatureFlags;
import items.ItemState;

/**
 * One class serves many callbacks. Kind picks the branch, and first and second must hold the types
 * that branch casts them to, or the call fails with ClassCastException.
 */
public final class ActionFunctionInvoker implements Y3.e_2 {
    public final Object first;

    // Selects which action or composable is run.
    public final int kind;
    public final Object second;

    public ActionFunctionInvoker(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    public ActionFunctionInvoker(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) p1;
                ((Number) p2).intValue();
                Object items = this.first;
                BrowserComposables.BookmarkBreadcrumb((List) items, (HomeColors) this.second, composer, S.b_2.y(1));
                return L3.n_2.a;
            case 1:
                x0.q_2 change = (x0.q_2) p1;
                long dragAmount = ((k0.b_2) p2).a;
                k.f(change, "<unused var>");
                S.W_2 offsetState = (S.W_2) this.second;
                // The drag handler replaces the stored offset before the listener runs. The
                // listener then receives a new object built from the stored value, so it always
                // sees the updated offset.
                offsetState.setValue(new k0.b_2(k0.b_2.f(((k0.b_2) offsetState.getValue()).a, dragAmount)));
                ((Y3.c_2) this.first).invoke(new k0.b_2(((k0.b_2) offsetState.getValue()).a));
                return L3.n_2.a;
            case 2:
                S.o_2 composer2 = (S.o_2) p1;
                ((Number) p2).intValue();
                BrowserUiHelpers.BookmarkIcon((String) this.first, (e0.m_2) this.second, composer2, S.b_2.y(1));
                return L3.n_2.a;
            case 3:
                S.o_2 composer3 = (S.o_2) p1;
                ((Number) p2).intValue();
                Object modifier = this.first;
                Object onChange = this.second;
                BrowserUiState.TabScreen((e0.p_2) modifier, (Y3.c_2) onChange, composer3, S.b_2.y(7));
                return L3.n_2.a;
            case 4:
                S.o_2 composer4 = (S.o_2) p1;
                ((Number) p2).intValue();
                BrowserComposables.DownloadManagerScreen((DownloadsState) this.first, (Y3.a_2) this.second, composer4, S.b_2.y(49));
                return L3.n_2.a;
            case 5:
                Y3.a_2 action = (Y3.a_2) p1;
                Y3.a_2 action2 = (Y3.a_2) p2;
                k.f(action, "onGrantPermission");
                k.f(action2, "onCancel");
                ((S.W_2) this.first).setValue(new L3.g(action, action2));
                ((S.W_2) this.second).setValue(Boolean.TRUE);
                return L3.n_2.a;
            case 6:
                S.o_2 composer5 = (S.o_2) p1;
                ((Number) p2).intValue();
                Object tabTitle = this.first;
                BrowserUiHelpers.TabTitleRow((String) tabTitle, (TabState) this.second, composer5, S.b_2.y(1));
                return L3.n_2.a;
            case 7:
                String folderName = (String) p1;
                Long l = (Long) p2;
                k.f(folderName, "folderName");
                Object scope = this.first;
                Object dao = this.second;
                // The work is handed to the scope in first as a CreateFolderCoroutine, built with
                // the dao in second. The parent id l may be null.
                j4.z_2.r((j4.y_2) scope, null, new CreateFolderCoroutine((FolderDao) dao, folderName, l, null), 3);
                return L3.n_2.a;
            case 8:
                String title = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                k.f(title, "title");
                Object faviconScope = this.first;
                Object cache = this.second;
                // Follows the same pattern as kind 7: the title and the flag go into a
                // FaviconCoroutine together with the cache from second.
                j4.z_2.r((j4.y_2) faviconScope, null, new FaviconCoroutine(title, booleanValue, (FaviconCache) cache, null), 3);
                return L3.n_2.a;
            case 9:
                String newFolderName = (String) p1;
                Long l2 = (Long) p2;
                k.f(newFolderName, "folderName");
                ((Y3.e_2) this.first).invoke(newFolderName, l2);
                ((S.W_2) this.second).setValue(Boolean.FALSE);
                return L3.n_2.a;
            case 10:
                S.o_2 composer6 = (S.o_2) p1;
                ((Number) p2).intValue();
                Object optionItem = this.first;
                ComposeHelpers.OptionItem((MenuItem) optionItem, (Y3.c_2) this.second, composer6, S.b_2.y(1));
                return L3.n_2.a;
            case 11:
                S.o_2 composer7 = (S.o_2) p1;
                ((Number) p2).intValue();
                ComposeHelpers.SwitchItem((MenuItem) this.first, (ActionDispatcher) this.second, composer7, S.b_2.y(1));
                return L3.n_2.a;
            // Kinds 12 and above, and any unmatched kind, render through FeatureFlags.render.
            default:
                S.o_2 composer8 = (S.o_2) p1;
                ((Number) p2).intValue();
                Object itemState = this.first;
                FeatureFlags.render((ItemState) itemState, (HomeColors) this.second, composer8, S.b_2.y(1));
                return L3.n_2.a;
        }
    }
}
