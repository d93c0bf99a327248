/*
 * Builds the items of a lazy grid or list, with kind fixed by the constructor used. Kind 0 adds
 * one grid cell per tab, and kind 1 adds one list row per entry of the list held in state. Kind 2
 * adds, for each group of a map, a header followed by that group's rows. The remaining kind adds a
 * header row, a settings section and a footer slot. Each branch wraps its item bodies with
 * composableLambdaInstance under a fixed key and hands the generic fields to the item classes in
 * different roles.
 */
package app.browser3;

import androidx.compose.runtime.MutableState;

import app.browser.TabManager;
import app.browser2.ItemIndexGetter;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.download2.DownloadViewModel;
import app.header.HeaderRow;
import app.keys.IndexedKey;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.LazyListScope;
import app.download.SettingsButtonContent;
import app.download.SettingsSlotContent;
import app.theme.HomeColors;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class TabListContent implements Function1 {
    // selects which lazy content this builder emits
    public final int kind;
    /**
     * payload, helper and extra change type with kind. For kind 0 they are the tab list,
     * TabManager and onDone. For kind 1 they are the callback, HomeColors and a MutableState. For
     * kind 2 they are the grouped map, HomeColors and DownloadViewModel. For kind 3 they are
     * HomeColors and two MutableStates.
     */
    public final MutableState state;
    public final MutableState otherState;
    public final Object payload;
    public final Object helper;
    public final Object extra;

    /**
     * This kind 3 constructor is reached in invoke through the default branch.
     */
    public TabListContent(MutableState state, MutableState otherState, HomeColors colors, MutableState helper, MutableState extra) {
        this.kind = 3;
        this.state = state;
        this.otherState = otherState;
        this.payload = colors;
        this.helper = helper;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyGridScope gridScope = (LazyGridScope) obj;
                List tabs = (List) this.payload;
                // The count is taken once while the grid is built, from this list as it stands.
                int size = tabs.size();
                ItemIndexGetter keys = new ItemIndexGetter(3, tabs);
                MutableState otherState = this.otherState;
                TabManager tabManager = (TabManager) this.helper;
                Function0 onDone = (Function0) this.extra;
                MutableState state = this.state;
                SearchResultContent content = new SearchResultContent(tabs, state, otherState, tabManager, onDone);
                // Passes null for the key and span and the ItemIndexGetter as content type, so
                // cells are keyed by position.
                gridScope.items(size, null, null, keys, (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, content));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope listScope = (LazyListScope) obj;
                // The list is read from state during the build, so the item count follows its
                // current value whenever the builder runs.
                List value = (List) this.state.getValue();
                int size = value.size();
                ItemIndexGetter keys = new ItemIndexGetter(4, value);
                HomeColors colors = (HomeColors) this.helper;
                MutableState extraState = (MutableState) this.extra;
                Function1 callback = (Function1) this.payload;
                MutableState otherState = this.otherState;
                SearchResultContent content = new SearchResultContent(value, callback, colors, otherState, extraState, 1);
                // As in the grid, a null key leaves the rows keyed by position.
                listScope.items(size, null, keys, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, content));
                return Unit.INSTANCE;
            }
            case 2: {
                LazyListScope listScope = (LazyListScope) obj;
                // Groups are emitted in the map's iteration order. Each header's key is "date_"
                // plus the group key, so a group "today" gets the header key "date_today".
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    String headerKey = "date_" + key;
                    HomeColors colors = (HomeColors) this.helper;
                    CardItemContent header = new CardItemContent(colors, key, 1);
                    listScope.item(headerKey, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-996955245, true, header));
                    ValueMapper selector = new ValueMapper(2);
                    int size = value.size();
                    // Unlike kinds 0 and 1, rows here get explicit keys from IndexedKey using a
                    // ValueMapper selector.
                    IndexedKey itemKeys = new IndexedKey(1, selector, value);
                    ItemIndexGetter contentTypes = new ItemIndexGetter(5, value);
                    DownloadViewModel viewModel = (DownloadViewModel) this.extra;
                    MutableState state = this.state;
                    MutableState otherState = this.otherState;
                    SearchResultContent content = new SearchResultContent(value, viewModel, colors, state, otherState, 2);
                    listScope.items(size, itemKeys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, content));
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope listScope = (LazyListScope) obj;
                HomeColors colors = (HomeColors) this.payload;
                MutableState state = this.state;
                MutableState otherState = this.otherState;
                // Adds three single items in this order, each with a null key and content type.
                HeaderRow headerRow = new HeaderRow(state, otherState, colors, 3);
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2108801085, true, headerRow));
                SettingsButtonContent section = new SettingsButtonContent(colors, 17);
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2045616076, true, section));
                MutableState helperState = (MutableState) this.helper;
                MutableState extraState = (MutableState) this.extra;
                SettingsSlotContent footer = new SettingsSlotContent(2, helperState, extraState);
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(100950389, true, footer));
                return Unit.INSTANCE;
            }
        }
    }

    public TabListContent(MutableState state, Function1 callback, HomeColors colors, MutableState otherState, MutableState extra) {
        this.kind = 1;
        this.state = state;
        this.payload = callback;
        this.helper = colors;
        this.otherState = otherState;
        this.extra = extra;
    }

    public TabListContent(List tabs, MutableState state, MutableState otherState, TabManager tabManager, Function0 onDone) {
        this.kind = 0;
        this.payload = tabs;
        this.state = state;
        this.otherState = otherState;
        this.helper = tabManager;
        this.extra = onDone;
    }

    /**
     * groupedHistories maps each group label, used as header text and key suffix, to that group's
     * entries.
     */
    public TabListContent(Map groupedHistories, HomeColors colors, DownloadViewModel viewModel, MutableState state, MutableState otherState) {
        this.kind = 2;
        this.payload = groupedHistories;
        this.helper = colors;
        this.extra = viewModel;
        this.state = state;
        this.otherState = otherState;
    }
}
