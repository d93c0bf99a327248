package app.files.ui;

import P.Q0_2;

import S.o_2;

import S0.k;

import app.theme.HomeColors;

import e0.m_2;

/**
 * Chip label drawn inside each category chip. It uses padding values 12 and 3.5 and text size 12.
 */
public final class FileTypeChipText implements Y3.e_2 {
    public final app.files.ui.FileCategory category;
    public final boolean selected;
    public final HomeColors theme;

    public FileTypeChipText(app.files.ui.FileCategory category, boolean selected, HomeColors homeColors) {
        this.category = category;
        this.selected = selected;
        this.theme = homeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // If the low two bits equal 2 and composer.x() is true, drawing is skipped through N().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            // A selected chip uses textWhite with k.d. Otherwise it uses subTitle with k.c.
            Q0_2.b(this.category.label, androidx.compose.foundation.layout.b_2.h(m_2.a, 12, (float) 3.5), this.selected ? this.theme.textWhite : this.theme.subTitle, I1.q_2.G(12), this.selected ? k.d : k.c, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
        }
        return L3.n_2.a;
    }
}
