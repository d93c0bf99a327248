/*
 * Stores eleven values at construction and passes them, in the same order, to
 * BookmarkRows.bookmarkList together with the Composer given to invoke. The trailing int
 * constructor argument is not kept.
 */
package app.browser2;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;

import app.theme.HomeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerKt;

/**
 * Holds the arguments of one BookmarkRows.bookmarkList call so it can be replayed with any composer. Every
 * invocation passes the same captured values.
 */
public final class HistoryListLambda implements Function2 {

   public final List groups;
   public final boolean selectable;

   public final boolean showEmpty;
   public final Set selectedIds;
   public final Function2 onSelect;

   public final Function1 onGroupClick;

   public final Function2 onItemClick;
   public final List items;
   public final List extra;
   public final Function1 onClick;
   public final HomeColors colors;

   /**
    * changedInt is dropped, and invoke builds fresh flags instead.
    */
   public HistoryListLambda(
       List groups, List extra, List items, boolean selectable,
       boolean showEmpty, Set selectedIds, Function2 onSelect, Function1 onGroupClick,
       Function2 onItemClick, Function1 onClick, HomeColors colors,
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
      // The second invoke argument is ignored.
      Composer $composer = (Composer)var1;
      // The flags come from the constant 1, not from any caller flags.
      BookmarkRows.bookmarkList(groups, extra, items, selectable, showEmpty,
       selectedIds, onSelect, onGroupClick, onItemClick, onClick,
        colors, $composer, ComposerKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
