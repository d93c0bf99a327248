/*
 * Holds one composable lambda, built once in the static initializer around the shared
 * ClearHistoryButtonContent instance, so callers reuse the same object.
 */
package app.browser2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HistoryComposables {
   public static final ComposableLambda clearHistoryButtonLambda;

   static {
      // The key -329998331 identifies this lambda to the composer, and false creates it untracked.
      ComposableLambda $this$clearHistoryButtonLambda_u24lambda_u2d0 = ComposableLambdaKt.composableLambdaInstance(-329998331, false, ClearHistoryButtonContent.INSTANCE);
      clearHistoryButtonLambda = $this$clearHistoryButtonLambda_u24lambda_u2d0;
   }
}
