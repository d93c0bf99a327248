package app.browser3;

import P.Q0_2;

import app.theme.HomeColors;

/**
 * Text for a card (variant 0) or a list item (any other variant). Variant 0 uses titleColor and
 * extra padding; the others use textColor.
 */
public final class CardItemContent implements Y3.f_2 {
    public final int variant;
    public final HomeColors colors;
    public final String text;

    public CardItemContent(HomeColors colors, String text, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        // Variant 0 requires an A.w_2 scope and any other variant a C.d_2. A mismatched scope
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                A.w_2 cardScope = (A.w_2) scopeArg;
                S.o_2 composer = (S.o_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Z3.k.f(cardScope, "$this$Card");
                // Text is emitted unless the flag bits and composer.x() together allow skipping,
                // in which case composer.N() runs instead.
                if ((intValue & 17) != 16 || !composer.x()) {
                    Q0_2.b(this.text, k1.j_2.w(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 2), k1.j_2.q(composer)), this.colors.titleColor, I1.q_2.G(12), null, null, 0L, null, I1.q_2.G(16), 0, false, 0, 0, null, composer, 3072, 6, 130032);
                } else {
                    composer.N();
                }
                return L3.n_2.a;
            default:
                C.d_2 itemScope = (C.d_2) scopeArg;
                S.o_2 composer2 = (S.o_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                Z3.k.f(itemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    e0.m_2 modifierCompanion = e0.m_2.a;
                    HomeColors homeColors = this.colors;
                    Q0_2.b(this.text, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 8, 1), homeColors.textColor, I1.q_2.G(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3120, 0, 131056);
                } else {
                    composer2.N();
                }
                return L3.n_2.a;
        }
    }
}
