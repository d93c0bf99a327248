package app.settings;

import app.bookmarks2.ScreenSlotLambda;
import app.download.SettingsButtonContent;
import app.theme.HomeColors;

import P.p0_2;

/**
 * Kinds 0 to 3 draw a p0_2.g button around SettingsButtonContent with codes 18 to 21. Any other
 * kind uses p0_2.e with ScreenSlotLambda code 10.
 */
public final class ScaffoldContent implements Y3.e_2 {
    public final int kind;
    public final Y3.a_2 onClick;
    public final HomeColors navigator;

    public ScaffoldContent(Y3.a_2 onClick, HomeColors navigator, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) composerObj;
                // Skipped only when the low two bits equal 2 and composer.x() allows it. Otherwise
                // the button is emitted.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.x()) {
                    // Cases 0 to 3 share the trailing flags 805306368 and 510 and differ only in
                    // the constant and the code.
                    p0_2.g(this.onClick, null, false, null, null, null, a0.e_2.e(-109333514, new SettingsButtonContent(this.navigator, 18), composer), composer, 805306368, 510);
                } else {
                    composer.N();
                }
                return L3.n_2.a;
            case 1:
                S.o_2 composer2 = (S.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.x()) {
                    p0_2.g(this.onClick, null, false, null, null, null, a0.e_2.e(-39685640, new SettingsButtonContent(this.navigator, 19), composer2), composer2, 805306368, 510);
                } else {
                    composer2.N();
                }
                return L3.n_2.a;
            case 2:
                S.o_2 composer3 = (S.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer3.x()) {
                    p0_2.g(this.onClick, null, false, null, null, null, a0.e_2.e(777624983, new SettingsButtonContent(this.navigator, 20), composer3), composer3, 805306368, 510);
                } else {
                    composer3.N();
                }
                return L3.n_2.a;
            case 3:
                S.o_2 composer4 = (S.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer4.x()) {
                    p0_2.g(this.onClick, null, false, null, null, null, a0.e_2.e(-1064850731, new SettingsButtonContent(this.navigator, 21), composer4), composer4, 805306368, 510);
                } else {
                    composer4.N();
                }
                return L3.n_2.a;
            default:
                S.o_2 composer5 = (S.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer5.x()) {
                    // p0_2.e takes two fewer arguments before the content, so its flags, 196608
                    // and 30, differ from the other cases.
                    p0_2.e(this.onClick, null, false, null, a0.e_2.e(913810696, new ScreenSlotLambda(this.navigator, 10), composer5), composer5, 196608, 30);
                } else {
                    composer5.N();
                }
                return L3.n_2.a;
        }
    }
}
