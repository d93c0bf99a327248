/*
 * Packs a fixed set of values into a two-argument composable function that draws an edit-mode
 * toolbar. Each invoke hands the stored flags, index, callbacks and colors, together with the
 * composer, to BrowserUiHelpers.EditModeToolbar.
 */
package app.browser2;

import app.browser.ui.BrowserUiHelpers;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.theme.HomeColors;

public final class SettingsGroupLambda implements Function2 {
    public final boolean checked;
    public final int index;
    public final boolean selected;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onAgree;
    public final Function0 onDisagree;
    public final Function0 onDismiss;
    public final HomeColors colors;

    public SettingsGroupLambda(boolean checked, int index, boolean selected, Function1 onSelect, Function0 onConfirm,
            Function0 onCancel, Function0 onAgree, Function0 onDisagree, Function0 onDismiss, HomeColors colors, int flags) {
        this.checked = checked;
        this.index = index;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
        this.onDismiss = onDismiss;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and checked. A null or non-Integer value
        // throws before the toolbar is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's change flags are not forwarded. Each call passes updateChangedFlags(1)
        // instead, so the toolbar always receives the same flag value whatever the caller passed.
        int changedFlags = ComposerKt.updateChangedFlags(1);
        HomeColors colors = this.colors;
        BrowserUiHelpers.EditModeToolbar(checked, index, selected, onSelect, onConfirm, onCancel, onAgree, onDisagree,
                onDismiss, colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
