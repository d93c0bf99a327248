/*
 * Holds one ComposableLambda wrapping EmptyContent. It is built once at class initialization, so
 * all users share the same instance.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
    public static final ComposableLambda contentLambda;

    static {
        EmptyContent emptyContent = EmptyContent.instance;
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1808305833, false, emptyContent);
    }
}
