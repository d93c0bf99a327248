/*
 * Composable content that passes its captured switch-row values straight to
 * ComposeHelpers.OptionSheet on every call.
 */
package app.bookmark.edit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchRowContent implements Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final boolean showDivider;
    public final boolean checked;
    public final Function1 onChange;

    /**
     * mask is accepted but not stored or used.
     */
    public SwitchRowContent(boolean enabled, boolean readOnly, String label, boolean showDivider, boolean checked, Function1 onChange, int mask) {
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
        ((Number) obj2).intValue();
        // The incoming changed flags are read and discarded, and updateChangedFlags(1) supplies
        // the flags instead. With no skip check here, OptionSheet is called each time this runs
        // and decides on its own whether to skip.
        int changedFlags = ComposerKt.updateChangedFlags(1);
        boolean checked = this.checked;
        Function1 callback1 = this.onChange;
        app.ui.compose.ComposeHelpers.OptionSheet(this.enabled, this.readOnly, this.label, this.showDivider, checked, callback1, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
