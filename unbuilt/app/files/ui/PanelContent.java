package app.files.ui;

import S.o_2;

import app.browser.ui2.BrowserUiUtils2;

import app.theme.HomeColors;

/**
 * Adapter that forwards every stored field to DownloadTaskRow unchanged.
 */
public final class PanelContent implements Y3.e_2 {
    public final app.entity.DownloadTaskData state;
    public final boolean enabled;
    public final boolean visible;
    public final Y3.a_2 onAction;
    public final Y3.c_2 onSelect;
    public final HomeColors theme;

    public PanelContent(app.entity.DownloadTaskData state, boolean enabled, boolean visible, Y3.a_2 onAction, Y3.c_2 onSelect, HomeColors homeColors, int i) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.theme = homeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // The last argument is always S.b_2.y(1), whatever obj2 held.
        int i = S.b_2.y(1);
        app.entity.DownloadTaskData state = this.state;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        Y3.a_2 onAction = this.onAction;
        Y3.c_2 onSelect = this.onSelect;
        HomeColors theme = this.theme;
        BrowserUiUtils2.DownloadTaskRow(state, enabled, visible, onAction, onSelect, theme, composer, i);
        return L3.n_2.a;
    }
}
