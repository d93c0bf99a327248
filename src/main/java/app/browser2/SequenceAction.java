/*
 * Wraps two no-argument callbacks into a single Function0 that runs them one after the other, so a
 * caller can chain an action with a follow-up.
 */
package app.browser2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequenceAction implements Function0 {
   public final int kind;
   public final Function0 first;
   public final Function0 second;

   public SequenceAction(Function0 first, Function0 second, int kind) {
      this.kind = kind;

      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      // Every kind, including values outside 0 to 4, behaves the same way. first runs to
      // completion before second starts, and an exception from first skips second.
      switch (this.kind) {
         case 0:
            this.first.invoke();
            this.second.invoke();
            return Unit.INSTANCE;
         case 1:
            this.first.invoke();
            this.second.invoke();
            return Unit.INSTANCE;
         case 2:
            this.first.invoke();
            this.second.invoke();
            return Unit.INSTANCE;
         case 3:
            this.first.invoke();
            this.second.invoke();
            return Unit.INSTANCE;
         case 4:
            this.first.invoke();
            this.second.invoke();
            return Unit.INSTANCE;
         default:
            this.first.invoke();
            this.second.invoke();
            return Unit.INSTANCE;
      }
   }
}
