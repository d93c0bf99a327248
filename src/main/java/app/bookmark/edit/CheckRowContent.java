/*
 * Composable content that forwards its six captured values to ComposeHelpers.OptionSheet, skipping
 * the call when the caller reports no change.
 */
package app.bookmark.edit;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckRowContent implements Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final boolean showDivider;
    public final boolean checked;
    public final Function1 onChange;

    public CheckRowContent(boolean enabled, boolean readOnly, String label, boolean showDivider, boolean checked, Function1 onChange) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.showDivider = showDivider;
        this.checked = checked;
        this.onChange = onChange;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean nothing changed. When the composer can skip, the existing
        // output is kept and OptionSheet is not called.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean checked = this.checked;
            Function1 callback1 = this.onChange;
            // Passing 0 as the changed flags gives OptionSheet no change information, so it
            // compares its own arguments.
            app.ui.compose.ComposeHelpers.OptionSheet(this.enabled, this.readOnly, this.label, this.showDivider, checked, callback1, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
