/*
 * Bundles a tab's Compose state holders for loading, title and icon with a private-mode flag and a
 * ThemeState value. The holder cannot be changed after construction, and its fields are assigned
 * here with no null checks.
 */
package browser.tab;

import androidx.compose.runtime.MutableState;

import app.theme.ThemeState;

public final class TabConfig {
    public final MutableState loadingState;
    public final boolean privateMode;
    public final MutableState titleState;
    public final MutableState iconState;
    public final ThemeState progressListener;

    public TabConfig(MutableState loadingState, boolean privateMode, MutableState titleState, MutableState iconState, ThemeState progressListener) {
        this.loadingState = loadingState;
        this.privateMode = privateMode;
        this.titleState = titleState;
        this.iconState = iconState;
        this.progressListener = progressListener;
    }
}
