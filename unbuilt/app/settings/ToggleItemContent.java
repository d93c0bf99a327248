package app.settings;

import app.browser.ui2.BrowserUiUtils;

/**
 * Forwards its stored row fields to SettingsRow unchanged.
 */
public final class ToggleItemContent implements Y3.e_2 {
    public final String title;
    public final String subtitle;
    public final Boolean checked;
    public final boolean enabled;
    public final boolean visible;
    public final Y3.c_2 onCheckedChange;
    public final Y3.a_2 onClick;
    public final int titleRes;
    public final int iconRes;

    public ToggleItemContent(String title, String subtitle, Boolean checked, boolean enabled, boolean visible, Y3.c_2 onCheckedChange, Y3.a_2 onClick, int titleRes, int iconRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        S.o_2 composer = (S.o_2) composerObj;
        ((Integer) changedObj).intValue();
        // The flags are derived from titleRes with the lowest bit forced on, and the incoming
        // changed value is ignored. iconRes fills the last argument slot.
        int flags = S.b_2.y(this.titleRes | 1);
        BrowserUiUtils.SettingsRow(this.title, this.subtitle, this.checked, this.enabled, this.visible, this.onCheckedChange, this.onClick, composer, flags, this.iconRes);
        return L3.n_2.a;
    }
}
