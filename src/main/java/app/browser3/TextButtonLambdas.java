/*
 * Wraps the four shared TextButtonLabel instances in ComposableLambda objects with fixed keys when
 * the class is initialized, so callers reuse the same wrappers rather than building new ones.
 */
package app.browser3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One shared ComposableLambda per label, built at class load. Each wrapper must stay paired with the
 * TextButtonLabel of the same name.
 */
public abstract class TextButtonLambdas {
    public static final ComposableLambda cancelLambda;
    public static final ComposableLambda confirmLambda;
    public static final ComposableLambda copyLambda;
    public static final ComposableLambda deleteLambda;

    static {
        // Reading TextButtonLabel.confirm makes the JVM initialize TextButtonLabel first, so all
        // four label instances exist before any wrapper is built. Each key passed below is a
        // distinct fixed number.
        TextButtonLabel textButtonLabel = TextButtonLabel.confirm;
        confirmLambda = ComposableLambdaKt.composableLambdaInstance(350975927, false, textButtonLabel);
        TextButtonLabel textButtonLabel2 = TextButtonLabel.delete;
        deleteLambda = ComposableLambdaKt.composableLambdaInstance(846606031, false, textButtonLabel2);
        TextButtonLabel textButtonLabel3 = TextButtonLabel.copy;
        copyLambda = ComposableLambdaKt.composableLambdaInstance(-54711432, false, textButtonLabel3);
        TextButtonLabel textButtonLabel4 = TextButtonLabel.cancel;
        cancelLambda = ComposableLambdaKt.composableLambdaInstance(-2130895990, false, textButtonLabel4);
    }
}
