/*
 * Draws the text inside one file-category chip: the category label, styled by whether the chip is
 * selected and coloured from the shared theme. FileTypeListContent builds one of these per chip
 * and passes it to a surface as that surface's content.
 */
package app.files.ui;

import material.TextDisplay;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;

import app.theme.HomeColors;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileTypeChipText implements Function2 {
    public final app.files.ui.FileCategory category;
    public final boolean selected;
    public final HomeColors theme;

    /**
     * All three values are fixed at construction, so restyling the text after a selection change
     * needs a new instance.
     */
    public FileTypeChipText(app.files.ui.FileCategory category, boolean selected, HomeColors homeColors) {
        this.category = category;
        this.selected = selected;
        this.theme = homeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the low two bits equal 2 and composer.getSkipping() is true, drawing is skipped through N().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A selected chip uses textWhite with FontWeight.Companion.getMedium(). Otherwise it uses subTitle with FontWeight.Companion.getNormal().
            material.TextDisplay.text(this.category.label, modifiers.PaddingModifiers.padding(Modifier.Companion, 12, (float) 3.5), this.selected ? this.theme.textWhite : this.theme.subTitle, TextUnitKt.getSp(12), this.selected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
