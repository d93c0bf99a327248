/*
 * Composable content that passes seven captured values, including highlighted, to
 * ComposeHelpers.ActionMenu on every call.
 */
package app.bookmark.edit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean checked;
    public final String label;
    public final boolean showDivider;
    public final boolean highlighted;
    public final Function1 onChange;

    /**
     * mask is accepted but not stored or used.
     */
    public ToggleRowContent(boolean enabled, boolean readOnly, boolean checked, String label, boolean showDivider, boolean highlighted, Function1 onChange, int mask) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.checked = checked;
        this.label = label;
        this.showDivider = showDivider;
        this.highlighted = highlighted;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's changed flags are read but ignored, and updateChangedFlags(1) supplies the
        // flags passed on. With no skip check here, ActionMenu is called on each invocation.
        int changedFlags = ComposerKt.updateChangedFlags(1);
        boolean highlighted = this.highlighted;
        Function1 callback1 = this.onChange;
        app.ui.compose.ComposeHelpers.ActionMenu(this.enabled, this.readOnly, this.checked, this.label, this.showDivider, highlighted, callback1, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
