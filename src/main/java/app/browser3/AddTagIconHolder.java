/*
 * Holds a single ComposableLambda that wraps AddTagIcon.INSTANCE under a fixed key, created once
 * when the class is initialized.
 */
package app.browser3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddTagIconHolder {
    public static final ComposableLambda addTagIcon = ComposableLambdaKt.composableLambdaInstance(-675561289, false, AddTagIcon.INSTANCE);
}
