/*
 * Turns a sort choice into one no-argument action: it passes a fixed SortType to onSort and then
 * calls onDone.
 */
package app.browser2;

import app.bookmarks2.SortType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SortAction implements Function0 {
   public final int kind;
   public final Function1 onSort;
   public final Function0 onDone;

   public SortAction(Function1 onSort, Function0 onDone, int kind) {
      this.kind = kind;

      this.onSort = onSort;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      // Kind 0 picks newest first and kind 1 oldest first. Any other value, not only 2, sorts by
      // name. onSort always runs before onDone, so an exception from onSort skips onDone.
      switch (this.kind) {
         case 0:
            SortType newestFirst = SortType.NEWEST_FIRST;
            this.onSort.invoke(newestFirst);
            this.onDone.invoke();
            return Unit.INSTANCE;
         case 1:
            SortType oldestFirst = SortType.OLDEST_FIRST;
            this.onSort.invoke(oldestFirst);
            this.onDone.invoke();
            return Unit.INSTANCE;
         default:
            SortType nameFirst = SortType.NAME_FIRST;
            this.onSort.invoke(nameFirst);
            this.onDone.invoke();
            return Unit.INSTANCE;
      }
   }
}
