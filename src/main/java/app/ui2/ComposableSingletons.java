/*
 * Builds the two composable lambdas once, from the stateless AlbumContent and
 * RequestPermissionButton singletons, so every caller reuses the same instances.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda albumLambda;
    public static final ComposableLambda permissionLambda;

    static {
        // The second argument, false, creates the lambda as untracked; the integer is only its
        // key.
        albumLambda = ComposableLambdaKt.composableLambdaInstance(-1294059422, false, AlbumContent.INSTANCE);
        permissionLambda = ComposableLambdaKt.composableLambdaInstance(97332496, false, RequestPermissionButton.INSTANCE);
    }
}
