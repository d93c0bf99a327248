package app.browser3;

import app.browser.ui.BrowserUiHelpers;

/**
 * Stateless singleton that draws a 24dp add icon with a fixed content description.
 */
public final class AddTagIcon implements Y3.e_2 {
    public static final AddTagIcon INSTANCE = new AddTagIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        S.o_2 composer = (S.o_2) composerArg;
        // Example: changed 2 or 6 has low bits 2, and then composer.N() runs instead if
        // composer.x() is true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            P.c0_2.a(BrowserUiHelpers.rememberVectorPainter(android.R.drawable.ic_input_add, composer, 6), "添加标签", androidx.compose.foundation.layout.c_2.f(e0.m_2.a, 24), 0L, composer, 432, 8);
        } else {
            composer.N();
        }
        return L3.n_2.a;
    }
}
