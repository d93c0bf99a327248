package app.browser2;

import A.g0_2;

import C.j_2;

import app.theme.HomeColors;

import S.W_2;

import java.util.List;
import java.util.Set;

/**
 * Fills the screen list. Folder rows come first when showEmpty is false, then one row per element
 * of items.
 */
public final class HistoryScreenContent implements Y3.c_2 {
  public final Y3.e_2 onItemClick;

  public final W_2 pageIndexState;
  public final HomeColors colors;

  public final W_2 scrollOffsetState;
  public final Y3.c_2 onSelect;
  public final Y3.c_2 onClick;
  public final List pinnedIds;

  public final Y3.e_2 onReorder;
  public final boolean showEmpty;
  public final boolean selectable;
  public final Set selectedIds;

  public final List emptyItems;
  public final List items;
  public final W_2 selectedIndexState;

  public HistoryScreenContent(boolean showEmpty, List emptyItems, List items,
      boolean selectable, Set selectedIds, Y3.c_2 onSelect, Y3.c_2 onClick, HomeColors colors,
      Y3.e_2 onItemClick,
       List pinnedIds, Y3.e_2 onReorder, W_2 selectedIndexState, W_2 scrollOffsetState,
       W_2 pageIndexState) {

    this.showEmpty = showEmpty;
    this.emptyItems = emptyItems;
    this.items = items;
    this.selectable = selectable;
    this.selectedIds = selectedIds;

    this.onSelect = onSelect;
    this.onClick = onClick;
    this.colors = colors;
    this.onItemClick = onItemClick;
    this.pinnedIds = pinnedIds;
    this.onReorder = onReorder;

    this.selectedIndexState = selectedIndexState;
    this.scrollOffsetState = scrollOffsetState;
    this.pageIndexState = pageIndexState;
  }

  @Override
  public final Object invoke(Object var1) {
    j_2 $this$LazyColumn = (j_2)var1;
    Z3.k.f($this$LazyColumn, "$this$LazyColumn");
    HomeColors c = colors;

    // HistoryItemContent kind 0 casts each of emptyItems to Folder. When showEmpty is true these
    // rows are left out entirely.
    if (!(showEmpty)) {
      List h = emptyItems;
      $this$LazyColumn.o(h.size(), null, new ItemIndexGetter(0, h), new a0.d_2(-632812321, new HistoryItemContent(h, selectable, selectedIds, onSelect, onClick, c), true));
    }

    // Rows are keyed by bookmark id through BookmarkIdSelector. So items must hold Bookmark
    // objects, and their ids should be unique within the list.
    $this$LazyColumn.o(items.size(), new g0_2(19, new BookmarkIdSelector(), items),
     new ItemIndexGetter(1, items), new a0.d_2(-1091073711, new TabItemContent(
       items, selectable, selectedIds, onSelect, onItemClick, pinnedIds, onReorder, c, selectedIndexState, scrollOffsetState, pageIndexState
     ), true));
    return L3.n_2.a;
  }
}
