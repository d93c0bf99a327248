package app.browser2;

import java.util.List;
import java.util.Set;

import S.o_2;

import app.theme.HomeColors;

/**
 * Holds the arguments of one v0.c_2.a call so it can be replayed with any composer. Every
 * invocation passes the same captured values.
 */
public final class HistoryListLambda implements Y3.e_2 {

   public final List groups;
   public final boolean selectable;

   public final boolean showEmpty;
   public final Set selectedIds;
   public final Y3.e_2 onSelect;

   public final Y3.c_2 onGroupClick;

   public final Y3.e_2 onItemClick;
   public final List items;
   public final List extra;
   public final Y3.c_2 onClick;
   public final HomeColors colors;

   public HistoryListLambda(
       List groups, List extra, List items, boolean selectable,
       boolean showEmpty, Set selectedIds, Y3.e_2 onSelect, Y3.c_2 onGroupClick,
       Y3.e_2 onItemClick, Y3.c_2 onClick, HomeColors colors,
        int changedInt
      ) {
     this.groups = groups;
     this.items = items;
     this.extra = extra;
     this.selectable = selectable;
     this.showEmpty = showEmpty;
     this.selectedIds = selectedIds;
     this.onSelect = onSelect;
     this.onGroupClick = onGroupClick;
     this.onItemClick = onItemClick;
     this.onClick = onClick;
     this.colors = colors;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      o_2 $composer = (o_2)var1;
      // extra goes second and items third, following the callee's order rather than the field
      // declaration order.
      v0.c_2.a(groups, extra, items, selectable, showEmpty,
       selectedIds, onSelect, onGroupClick, onItemClick, onClick,
        colors, $composer, S.b_2.y(1));
      return L3.n_2.a;
   }
}
