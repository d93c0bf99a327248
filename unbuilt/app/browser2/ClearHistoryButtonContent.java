package app.browser2;

import A.Y_2;

import P.Q0_2;

import S.o_2;

import Y3.f_2;

import Z3.k;

import L3.n_2;

import l0.l_2;

/**
 * Content of the clear-history text button, kept as one shared stateless instance.
 */
public final class ClearHistoryButtonContent implements f_2 {
   public static final ClearHistoryButtonContent INSTANCE = new ClearHistoryButtonContent();

   @Override
   public final Object c(Object var1, Object var2, Object var3) {
      Y_2 $this$TextButton = (Y_2)var1;
      o_2 $composer = (o_2)var2;
      int $changed = ((Number)var3).intValue();
      k.f($this$TextButton, "$this$TextButton");
      // composer.N() runs instead of drawing only when bits 17 mask to exactly 16 and composer.x()
      // holds.
      if (($changed & 17) == 16 && $composer.x()) {
         $composer.N();
      } else {
         Q0_2.b(
               "清空浏览记录", null, l_2.d(4293218127L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066
            );
      }

      return n_2.a;
   }
}
