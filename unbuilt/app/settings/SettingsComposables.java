package app.settings;

public abstract class SettingsComposables {
    public static final a0.d_2 contentLambda;

    static {
        EmptyContent emptyContent = EmptyContent.instance;
        // Wraps the single shared EmptyContent instance once, so every user gets the same lambda
        // object.
        contentLambda = new a0.d_2(1808305833, emptyContent, false);
    }
}
