package app.h5;

/**
 * The screens GenericComposeActivity shows (its "route" extra holds the name). SETTINGS opens the
 * settings page, or with SettingsParams("general"/"advanced") that section's page.
 */
public enum ComposeRoute {
    SETTINGS,
    BOOKMARKS,
    HISTORY,
    DOWNLOADS
}
