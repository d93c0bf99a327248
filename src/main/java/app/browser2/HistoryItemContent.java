/*
 * Draws one row of a lazy list, chosen by index, followed by a divider. Kind 0 shows a
 * BookmarkFolder through BookmarkRows.FolderRow. Kind 1 shows a BrowseHistory through
 * BrowserComposables.HistoryItem. Both kinds test the row's key against selectedIds and keep one
 * ItemClickAction in the composer's memory. That action later either reports the key to onSelect
 * or opens the item. A folder's key is its id times 9, which is the same value ItemClickAction
 * kind 0 reports, so the selection check and the reported id stay in step.
 */
package app.browser2;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.entity.BookmarkFolder;
import app.entity.BrowseHistory;
import app.theme.HomeColors;
import app.ui.browser.BrowserComposables;

import material.MaterialParts;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Set;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class HistoryItemContent extends Lambda implements Function4 {
  public final int kind;
  public final boolean selectable;

  public final Function1 onSelect;
  public final Function onClick;

  public final List groups;
  public final Set selectedIds;
  public final HomeColors selectedState;

  /**
   * Kind 0 (folders): onClick takes the folder id. HistoryScreenContent uses this constructor.
   */
  public HistoryItemContent(List groups,
   boolean selectable, Set selectedIds, Function1 onSelect, Function1 onClick,
   HomeColors selectedState) {
    super(4);
    this.kind = 0;
    this.groups = groups;
    this.selectable = selectable;
    this.selectedIds = selectedIds;
    this.onSelect = onSelect;
    this.onClick = onClick;
    this.selectedState = selectedState;
  }

  /**
   * Kind 1 (history entries): onClick takes url and title. HistoryListContent uses this
   * constructor, with one list per group.
   */
  public HistoryItemContent(Function1 onSelect, Function2 onClick, HomeColors selectedState,
       List groups, Set selectedIds, boolean selectable) {
    super(4);
    this.kind = 1;
    this.groups = groups;

     this.selectable = selectable;
     this.selectedIds = selectedIds;
     this.onSelect = onSelect;
     this.onClick = onClick;
     this.selectedState = selectedState;
  }

  @Override
  public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
    // The two branches differ only in the entity type, the selection key, the row composable and
    // the divider padding.
    if(kind == 1) {
      LazyItemScope $this$LazyColumn = (LazyItemScope)var1;
      int index = ((Number)var2).intValue();
      Composer $composer = (Composer)var3;
      int $changed = ((Number)var4).intValue();
      int $dirty = $changed;
      // If the caller gave no stability information for the scope, the composer is asked: 4 means
      // changed, 2 means same.
      if (($changed & 6) == 0) {
        $dirty |= $composer.changed($this$LazyColumn) ? 4 : 2;
      }

      // The same check for the index, in the next flag slot: 32 means changed, 16 means same.
      if (($changed & 48) == 0) {
        $dirty |= $composer.changed(index) ? 32 : 16;
      }
      // The body is skipped only when the masked flags equal 146, that is, when the scope and the
      // index are both reported unchanged (2 and 16), along with 128, and no force bit is set.
      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
        // The index must be inside groups, or get throws. The lazy list passes indices below the
        // count it was given.
        BrowseHistory h = (BrowseHistory)groups.get(index);
        $composer.startReplaceGroup(-387090156);
        Long key = h.id;
        // History entries are selected by their raw id.
        boolean isSelected = selectedIds.contains(key);

        $composer.startReplaceGroup(-1813596166);
        // The remembered action is rebuilt when selectable, onSelect, the entry itself or the
        // click handler changes, so a stale action never holds an old callback.
        boolean invalid$iv = $composer.changed(selectable) | $composer.changed(onSelect) | $composer.changed(h);
        Function2 clickHandler = (Function2)onClick;
        invalid$iv |= $composer.changed(clickHandler);
        Object it$iv = $composer.rememberedValue();
        // A new ItemClickAction is built only when one of the four checks reports a change or the
        // stored slot equals Composer.Companion.getEmpty(). Otherwise the stored instance is reused across recompositions.
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
          it$iv = new ItemClickAction(selectable, onSelect, h, clickHandler, 2);
          $composer.updateRememberedValue(it$iv);
        }

        Function0 onClick = (Function0)it$iv;
        $composer.endReplaceGroup();

        // Passing 0 as flags gives the row no stability information, so it compares its own
        // arguments.
        BrowserComposables.HistoryItem(selectable, isSelected, h, onClick, selectedState, $composer, 0);
        // The divider is inset 39 from the start and drawn in the theme's divider color.
        MaterialParts.horizontalDivider(modifiers.PaddingModifiers.padding(Modifier.Companion, 39, 0.0F, 0.0F, 0.0F, 14), 1, selectedState.divider, $composer, 54, 0);
        $composer.endReplaceGroup();
      } else {
        $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }else {

      LazyItemScope $this$LazyColumn = (LazyItemScope)var1;
      int index = ((Number)var2).intValue();
      Composer $composer = (Composer)var3;
      int $changed = ((Number)var4).intValue();
      int $dirty = $changed;
      if (($changed & 6) == 0) {
        $dirty |= $composer.changed($this$LazyColumn) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
        $dirty |= $composer.changed(index) ? 32 : 16;
      }
      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
        // The folder rows read from groups, which here is the list HistoryScreenContent passes in.
        BookmarkFolder h = (BookmarkFolder)groups.get(index);
        $composer.startReplaceGroup(2062291446);
        // For example, a folder with id 5 is looked up as 45, the same value ItemClickAction kind
        // 0 sends to onSelect.
        Long localKey = h.id * 9;
        boolean isSelected = selectedIds.contains(localKey);

        $composer.startReplaceGroup(-1457489266);
        boolean invalid$iv = $composer.changed(selectable) | $composer.changed(onSelect) | $composer.changed(h);
        Function1 onClick1 = (Function1)onClick;
        boolean invalid$iv2 = invalid$iv | $composer.changed(onClick1);
        Object it$iv = $composer.rememberedValue();
        // The same remember rule as the history branch, keyed on the folder and the Function1
        // click handler.
        if (invalid$iv2 || it$iv == Composer.Companion.getEmpty()) {
          it$iv = new ItemClickAction(selectable, onSelect, h, onClick1);
          $composer.updateRememberedValue(it$iv);
        }

        Function0 itemAction = (Function0)it$iv;
        $composer.endReplaceGroup();
        BookmarkRows.FolderRow(h, selectable, isSelected, itemAction, selectedState, $composer, 0);
        // Unlike the history divider, this one also has end padding of 20.
        MaterialParts.horizontalDivider(modifiers.PaddingModifiers.padding(Modifier.Companion, 39, 0.0F, 20, 0.0F, 10), 1, selectedState.divider, $composer, 54, 0);
        $composer.endReplaceGroup();
      } else {
        $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;

    }
  }
}
