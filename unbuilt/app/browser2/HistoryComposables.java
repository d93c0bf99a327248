package app.browser2;

import a0.d_2;

public abstract class HistoryComposables {
   public static final d_2 clearHistoryButtonLambda;

   static {
      // Built once at class load and shared by every use.
      d_2 $this$clearHistoryButtonLambda_u24lambda_u2d0 = new d_2(-329998331, ClearHistoryButtonContent.INSTANCE, false);
      clearHistoryButtonLambda = $this$clearHistoryButtonLambda_u24lambda_u2d0;
   }
}
