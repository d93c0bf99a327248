/*
 * Draws a single text label in a fixed color inside a button's row scope, unless the composer
 * reports that nothing changed, in which case it skips.
 */
package app.browser2;

import androidx.compose.foundation.layout.RowScope;

import material.TextDisplay;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import graphics.ColorValues;


public final class ClearHistoryButtonContent implements Function3 {
   /**
    * The lambda captures nothing, so this one instance can serve every call.
    */
   public static final ClearHistoryButtonContent INSTANCE = new ClearHistoryButtonContent();

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      RowScope $this$TextButton = (RowScope)var1;
      Composer $composer = (Composer)var2;
      int $changed = ((Number)var3).intValue();
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // When the masked flags equal exactly 16 and the composer is in skipping mode, the group is
      // skipped and the earlier output stays in place.
      if (($changed & 17) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // The constant 390 is passed as the changed flags and 131066 as the defaults mask, so
         // every argument given here as null or zero falls back to the callee's default.
         material.TextDisplay.text(
               "清空浏览记录", null, androidx.compose.ui.graphics.ColorKt.Color(4293218127L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066
            );
      }

      return Unit.INSTANCE;
   }
}
