package app.browser2;

import app.bookmarks2.HistoryGroup;
import app.components.LazyItem;
import app.theme.HomeColors;

import C.j_2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fills the history list: for each group, one header row followed by one row per entry.
 */
public final class HistoryListContent implements Y3.c_2 {

   public final Set selectedIds;
   public final HomeColors selectedItemState;
   public final Y3.e_2 onItemClick;
   public final List groups;

   public final boolean selectable;
   public final Y3.c_2 onGroupClick;

   public HistoryListContent(Y3.c_2 onGroupClick, Y3.e_2 onItemClick, HomeColors selectedItemState,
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
      j_2 $this$LazyColumn = (j_2)var1;
      Z3.k.f($this$LazyColumn, "$this$LazyColumn");
      Iterator allHistoryPgs2 = groups.iterator();

      while(allHistoryPgs2.hasNext()) {
         HistoryGroup pgHistory = (HistoryGroup)allHistoryPgs2.next();
         // LazyItem kind 1 draws the group header.
         LazyItem val0 = new LazyItem(1, pgHistory, selectedItemState);

         // Group header, then the group's entries.
         j_2.n($this$LazyColumn, null, new a0.d_2(-946470952, val0, true), 3);

         // Entries must be BrowseHistory, since HistoryItemContent kind 1 casts each one. For
         // example, groups of 2 and 3 entries give 2 headers plus 5 rows, 7 items in all.
         List historys = pgHistory.items;
         int size = historys.size();
         // Entry rows get no key, so they are identified by position.
         $this$LazyColumn.o(
             size,
             null,
             new ItemIndexGetter(2, historys), new a0.d_2(-632812321,
              new HistoryItemContent(onGroupClick, onItemClick, selectedItemState, historys, selectedIds, selectable
              ), true)
         );
      }

      return L3.n_2.a;
   }
}
