/*
 * Draws the select-all button's label in the theme's mainText colour, choosing the text from the
 * two counts it was built with.
 */
package app.files.ui;

import material.TextDisplay;

import androidx.compose.runtime.Composer;

import app.theme.HomeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectAllButtonText implements Function3 {
    public final int selectedCount;
    public final int totalCount;
    public final HomeColors theme;

    public SelectAllButtonText(int selectedCount, int totalCount, HomeColors homeColors) {
        this.selectedCount = selectedCount;
        this.totalCount = totalCount;
        this.theme = homeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;

        // If the bits under mask 17 equal 16 and composer.getSkipping() is true, drawing is skipped through
        // N().
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Equal counts pick the cancel label: 3 of 3 shows "取消全选" and 2 of 3 shows "全选". With
            // 0 of 0 the counts are also equal, so an empty list shows the cancel label too.
            material.TextDisplay.text(this.selectedCount == this.totalCount ? "取消全选" : "全选", null, this.theme.mainText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }

        return Unit.INSTANCE;
    }
}
