package app.files.ui;

import P.Q0_2;

import S.o_2;

import app.theme.HomeColors;

/**
 * Select-all toggle label. When selectedCount equals totalCount it shows the first string, so 0 of
 * 0 also shows it.
 */
public final class SelectAllButtonText implements Y3.f_2 {
    public final int selectedCount;
    public final int totalCount;
    public final HomeColors theme;

    public SelectAllButtonText(int selectedCount, int totalCount, HomeColors homeColors) {
        this.selectedCount = selectedCount;
        this.totalCount = totalCount;
        this.theme = homeColors;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        o_2 composer = (o_2) obj2;

        // If the bits under mask 17 equal 16 and composer.x() is true, drawing is skipped through
        // N().
        if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            Q0_2.b(this.selectedCount == this.totalCount ? "取消全选" : "全选", null, this.theme.mainText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }

        return L3.n_2.a;
    }
}
