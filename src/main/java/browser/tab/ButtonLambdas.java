/*
 * Holds three shared composable lambda instances, one each for the open button label, the cancel
 * button label and the hint label. Each is created once with a fixed integer key and tracking
 * turned off, so callers reuse the same objects.
 */
package browser.tab;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonLambdas {
    public static final ComposableLambda openButtonContent =
            ComposableLambdaKt.composableLambdaInstance(138482563, false, DialogButtonContent.openButton);
    public static final ComposableLambda cancelButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1364615743, false, DialogButtonContent.cancelButton);
    public static final ComposableLambda hintContent =
            ComposableLambdaKt.composableLambdaInstance(683853295, false, HintContent.INSTANCE);
}
