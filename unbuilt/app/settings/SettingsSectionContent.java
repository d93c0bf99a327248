package app.settings;

import S.W_2;

import app.browser.ui2.BrowserUiUtils;
import app.browser.ui2.BrowserUiUtils2;
import app.browser.util.BrowserUtilsKt;
import app.browser3.StateUpdater;

/**
 * Kind 0 draws the section holding the cookie entry. Any other kind draws the single restore-tabs
 * row. Both cache their click handler in the composer.
 */
public final class SettingsSectionContent implements Y3.e_2 {
    public final int kind;
    public final W_2 cookieState;
    public final W_2 restoreState;

    public SettingsSectionContent(W_2 cookieState, W_2 restoreState, int kind) {
        this.kind = kind;
        this.cookieState = cookieState;
        this.restoreState = restoreState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) composerObj;
                // Skips the content when nothing changed and the composer allows skipping.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.x()) {
                    // For kind 0, cookieState must hold a CookieInfo. For other kinds it must hold
                    // a BookmarkUiEvent. The casts throw on a mismatch.
                    String cookieValue = ((CookieInfo) this.cookieState.getValue()).value;
                    W_2 clickState = this.restoreState;
                    composer.T(-1589020843);
                    // The handler is built only when the slot returns S.k.a and is then stored
                    // with e0. Later passes reuse it, so it keeps the state captured on the first
                    // pass.
                    Object onClick = composer.H();
                    if (onClick == S.k.a) {
                        onClick = new StateUpdater(20, clickState);
                        composer.e0(onClick);
                    }
                    composer.p(false);
                    // Flags 42 keep state and onClick, clear subtitle, isChecked and
                    // onCheckedChange, and leave hasDropdown true.
                    BrowserUiUtils2.SectionWithItems("隐私", BrowserUtilsKt.toSingletonList(new AdvancedSettingItem("Cookie管理", cookieValue, null, null, (Y3.a_2) onClick, 42)), composer, 6);
                } else {
                    composer.N();
                }
                return L3.n_2.a;
            default:
                S.o_2 composer2 = (S.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.x()) {
                    String restoreValue = ((BookmarkUiEvent) this.cookieState.getValue()).value;
                    W_2 clickState2 = this.restoreState;
                    composer2.T(1408347671);
                    Object onClick2 = composer2.H();
                    if (onClick2 == S.k.a) {
                        onClick2 = new StateUpdater(23, clickState2);
                        composer2.e0(onClick2);
                    }
                    composer2.p(false);
                    BrowserUiUtils.SettingsRow("启动恢复上次未关闭标签", restoreValue, null, false, true, null, (Y3.a_2) onClick2, composer2, 1597446, 44);
                } else {
                    composer2.N();
                }
                return L3.n_2.a;
        }
    }
}
