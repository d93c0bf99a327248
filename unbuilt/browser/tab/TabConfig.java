package browser.tab;

import S.W_2;

import app.theme.ThemeState;

public final class TabConfig {
    public final W_2 loadingState;
    public final boolean privateMode;
    public final W_2 titleState;
    public final W_2 iconState;
    public final ThemeState progressListener;

    public TabConfig(W_2 loadingState, boolean privateMode, W_2 titleState, W_2 iconState, ThemeState progressListener) {
        this.loadingState = loadingState;
        this.privateMode = privateMode;
        this.titleState = titleState;
        this.iconState = iconState;
        this.progressListener = progressListener;
    }
}
