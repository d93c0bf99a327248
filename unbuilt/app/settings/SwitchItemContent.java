package app.settings;

import app.browser.ui2.BrowserUiUtils;
import app.browser3.StateSetter;

import S.W_2;

/**
 * Kind 0 renders the switch for searchHistoryState, and any other kind renders the switch for
 * forceZoomState.
 */
public final class SwitchItemContent implements Y3.f_2 {
    public final int kind;
    public final W_2 state;

    public SwitchItemContent(int kind, W_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object itemObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                C.d_2 item = (C.d_2) itemObj;
                S.o_2 composer = (S.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Z3.k.f(item, "$this$item");
                // Item content tests mask 17 against 16, rather than the mask 3 against 2 used by
                // the two-argument content.
                if ((changed & 17) != 16 || !composer.x()) {
                    // The setting shows the inverse of the stored value.
                    Boolean checked = !((Boolean) this.state.getValue()).booleanValue();
                    W_2 targetState = this.state;
                    composer.T(1015869676);
                    Object onCheckedChange = composer.H();
                    // The handler is created only on the first pass and reused afterwards, so it
                    // keeps the state captured then.
                    if (onCheckedChange == S.k.a) {
                        onCheckedChange = new StateSetter(18, targetState);
                        composer.e0(onCheckedChange);
                    }
                    composer.p(false);
                    // Both switches pass the same flags, 196614 and 90. Only the title, checked
                    // value and handler differ.
                    BrowserUiUtils.SettingsRow("不显示搜索历史", null, checked, false, false, (Y3.c_2) onCheckedChange, null, composer, 196614, 90);
                } else {
                    composer.N();
                }
                return L3.n_2.a;
            default:
                C.d_2 item2 = (C.d_2) itemObj;
                S.o_2 composer2 = (S.o_2) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                Z3.k.f(item2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    // Shown as stored, without the inversion applied to searchHistoryState.
                    Boolean checked2 = (Boolean) this.state.getValue();
                    W_2 targetState2 = this.state;
                    composer2.T(1016019251);
                    Object onCheckedChange2 = composer2.H();
                    if (onCheckedChange2 == S.k.a) {
                        onCheckedChange2 = new StateSetter(19, targetState2);
                        composer2.e0(onCheckedChange2);
                    }
                    composer2.p(false);
                    BrowserUiUtils.SettingsRow("强制缩放", null, checked2, false, false, (Y3.c_2) onCheckedChange2, null, composer2, 196614, 90);
                } else {
                    composer2.N();
                }
                return L3.n_2.a;
        }
    }
}
