package app.files.ui;

import A.V_2;
import A.X_2;
import A.Y_2;

import D0.C_2;

import E.q_2;

import P.p0_2;

import S.h0_2;
import S.o_2;

import app.browser2.ResultCountContent;

import app.download.SettingsButtonContent;

import app.theme.HomeColors;

import e0.p_2;

/**
 * Lays out two buttons, a spacer and a third button. showPrimary decides which callbacks and
 * labels are used.
 */
public final class ResultSectionColumn implements Y3.e_2 {
    public final boolean showPrimary;
    public final Y3.a_2 primaryHeader;
    public final Y3.a_2 secondaryHeader;
    public final int primaryCount;
    public final Y3.a_2 primaryContent;
    public final Y3.a_2 secondaryContent;
    public final int secondaryCount;
    public final HomeColors theme;

    public ResultSectionColumn(boolean showPrimary, Y3.a_2 primaryHeader, Y3.a_2 secondaryHeader, int primaryCount, Y3.a_2 primaryContent, Y3.a_2 secondaryContent, int secondaryCount, HomeColors homeColors) {
        this.showPrimary = showPrimary;
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.primaryCount = primaryCount;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.secondaryCount = secondaryCount;
        this.theme = homeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            p_2 modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 16, 10);
            X_2 measurePolicy = V_2.a(A.k.g, e0.c_2.k, composer, 54);
            // Each T(key) below is followed by p(false) in the same branch. This X() pairs with
            // the p(true) after the branches, so keep these calls paired when editing.
            int i = composer.P;
            h0_2 locals = composer.m();
            p_2 materialized = e0.a_2.c(composer, modifier);
            D0.j_2.O.getClass();
            C_2 constructor = D0.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            S.b_2.v(composer, D0.i_2.e, measurePolicy);
            S.b_2.v(composer, D0.i_2.d, locals);
            D0.h_2 setCompositeKeyHash = D0.i_2.f;
            // The key hash is written only when composer.O is set or the stored value differs from
            // P.
            if (composer.O || !Z3.k.a(composer.H(), Integer.valueOf(i))) {
                q_2.s(i, composer, i, setCompositeKeyHash);
            }
            S.b_2.v(composer, D0.i_2.c, materialized);
            if (this.showPrimary) {
                composer.T(-891508668);
                // secondaryCount serves as the total for the select-all label. Example: 3 of 3
                // shows the first string.
                int i2 = this.primaryCount;
                int i3 = this.secondaryCount;
                HomeColors homeColors = this.theme;
                a0.d_2 selectAllLabel = a0.e_2.e(-1365850789, new SelectAllButtonText(i2, i3, homeColors), composer);
                p0_2.g(this.primaryHeader, null, false, null, null, null, selectAllLabel, composer, 805306368, 510);
                a0.d_2 countLabel = a0.e_2.e(157272452, new ResultCountContent(i2, 1, homeColors), composer);
                // The third argument is true only when primaryCount > 0. The mask 506 differs from
                // 510 by 4 (510 = 506 + 4), the bit for that argument.
                p0_2.g(this.secondaryHeader, null, i2 > 0, null, null, null, countLabel, composer, 805306368, 506);
                A.c_2.a(composer, Y_2.a());
                p0_2.g(this.primaryContent, null, false, null, null, null, a0.e_2.e(-892099549, new SettingsButtonContent(homeColors, 15), composer), composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.T(-890396977);
                p0_2.g(this.secondaryContent, null, false, null, null, null, a0.e_2.e(-1855380110, new SettingsButtonContent(this.theme, 16), composer), composer, 805306368, 510);
                A.c_2.a(composer, Y_2.a());
                // This branch reuses primaryContent as the action. Its third argument is true only
                // when secondaryCount > 0, and the count label uses mode 2.
                p0_2.g(this.primaryContent, null, this.secondaryCount > 0, null, null, null, a0.e_2.e(197599195, new ResultCountContent(this.secondaryCount, 2, this.theme), composer), composer, 805306368, 506);
                composer.p(false);
            }

            composer.p(true);
        }

        return L3.n_2.a;
    }
}
