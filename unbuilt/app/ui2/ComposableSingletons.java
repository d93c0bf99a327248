package app.ui2;

import app.lambda.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda albumLambda;
    public static final ComposableLambda permissionLambda;

    static {
        albumLambda = new ComposableLambda(-1294059422, AlbumContent.INSTANCE, false);
        permissionLambda = new ComposableLambda(97332496, RequestPermissionButton.INSTANCE, false);
    }
}
