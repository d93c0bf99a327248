/*
 * Fills a LazyColumn from a list of HistoryGroup values. Each group adds one header item, drawn by
 * SettingsSlotContent kind 1, followed by one item per entry in that group's histories, drawn by
 * HistoryItemContent kind 1. Every item has a null key, and its content type comes from
 * ItemIndexGetter kind 2, which yields null.
 */
package app.browser2;

import app.bookmarks2.HistoryGroup;
import app.download.SettingsSlotContent;
import app.theme.HomeColors;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryListContent implements Function1 {

   public final Set selectedIds;
   public final HomeColors selectedItemState;
   public final Function2 onItemClick;
   public final List groups;

   public final boolean selectable;
   public final Function1 onGroupClick;

   /**
    * The parameter order matches HistoryItemContent's kind-1 constructor, so the values can be
    * passed through unchanged.
    */
   public HistoryListContent(Function1 onGroupClick, Function2 onItemClick, HomeColors selectedItemState,
       List groups, Set selectedIds, boolean selectable) {
     this.groups = groups;

     this.selectedItemState = selectedItemState;

     this.selectedIds = selectedIds;
     this.selectable = selectable;
     this.onGroupClick = onGroupClick;
     this.onItemClick = onItemClick;

   }

   @Override
   public final Object invoke(Object var1) {
      LazyListScope $this$LazyColumn = (LazyListScope)var1;
      Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
      // Groups are added in list order. An empty groups list adds nothing, and a group with no
      // histories adds only its header.
      Iterator allHistoryPgs2 = groups.iterator();

      while(allHistoryPgs2.hasNext()) {
         HistoryGroup pgHistory = (HistoryGroup)allHistoryPgs2.next();
         // SettingsSlotContent kind 1 draws the group header.
         SettingsSlotContent val0 = new SettingsSlotContent(1, pgHistory, selectedItemState);

         // Group header, then the group's entries.
         $this$LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-946470952, true, val0));

         List historys = pgHistory.histories;
         // The count is taken when the content is built, so an entry added to the list later is
         // not shown until this runs again.
         int size = historys.size();
         // A null key makes the lazy list identify these items by position.
         $this$LazyColumn.items(
             size,
             null,
             new ItemIndexGetter(2, historys), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
              new HistoryItemContent(onGroupClick, onItemClick, selectedItemState, historys, selectedIds, selectable
              ))
         );
      }

      return Unit.INSTANCE;
   }
}
