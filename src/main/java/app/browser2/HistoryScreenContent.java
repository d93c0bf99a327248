/*
 * Fills a LazyColumn in two parts. First come folder rows, which are shown only when showEmpty is
 * false. Then comes one row per bookmark in items. Folder rows use HistoryItemContent kind 0 with
 * selection turned off. Bookmark rows use TabItemContent, which also receives the pinned ids, the
 * reorder callback and three MutableState holders. Bookmark rows are keyed by bookmark id through
 * BookmarkIdSelector.
 */
package app.browser2;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

import app.theme.HomeColors;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryScreenContent implements Function1 {
  public final Function2 onItemClick;

  public final MutableState pageIndexState;
  public final HomeColors colors;

  public final MutableState scrollOffsetState;
  public final Function1 onSelect;
  public final Function1 onClick;
  public final List pinnedIds;

  public final Function2 onReorder;
  public final boolean showEmpty;
  public final boolean selectable;
  public final Set selectedIds;

  public final List emptyItems;
  public final List items;
  public final MutableState selectedIndexState;

  /**
   * The three MutableState arguments are handed on to TabItemContent untouched.
   */
  public HistoryScreenContent(boolean showEmpty, List emptyItems, List items,
      boolean selectable, Set selectedIds, Function1 onSelect, Function1 onClick, HomeColors colors,
      Function2 onItemClick,
       List pinnedIds, Function2 onReorder, MutableState selectedIndexState, MutableState scrollOffsetState,
       MutableState pageIndexState) {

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
    LazyListScope $this$LazyColumn = (LazyListScope)var1;
    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
    HomeColors c = colors;

    // The flag works in reverse: when showEmpty is true the folder block is left out.
    if (!(showEmpty)) {
      List h = emptyItems;
      // selectable is fixed to false, so a folder tap always reaches onClick with the folder's own
      // id and never onSelect.
      $this$LazyColumn.items(h.size(), null, new ItemIndexGetter(0, h), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new HistoryItemContent(h, false, selectedIds, onSelect, onClick, c)));
    }

    // The key of each bookmark row is its id, read by a new BookmarkIdSelector on each lookup.
    // Each entry must be a non-null Bookmark, and duplicate ids would clash as lazy keys.
    $this$LazyColumn.items(items.size(), (Function1) index -> new BookmarkIdSelector().invoke(index, items.get(((Number) index).intValue())),
     new ItemIndexGetter(1, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new TabItemContent(
       items, selectable, selectedIds, onSelect, onItemClick, pinnedIds, onReorder, c, selectedIndexState, scrollOffsetState, pageIndexState
     )));
    return Unit.INSTANCE;
  }
}
