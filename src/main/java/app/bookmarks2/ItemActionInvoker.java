/*
 * Captures a label, a selected flag, HomeColors and a click callback. On invoke it renders one of
 * four row or button composables with them, chosen by kind. The two constructors take the same
 * values in different parameter orders and store them identically, so the result does not depend
 * on which one was used. Compose supplies the Composer as the first argument of invoke.
 */
package app.bookmarks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.HomeColors;
import app.ui.browser.BrowserComposables;
import app.browser.ui.BrowserUiHelpers;

public final class ItemActionInvoker implements Function2 {
    public final Function0 callback;
    public final HomeColors item;

    // Selects which composable is rendered.
    public final int kind;
    public final boolean selected;
    public final String label;

    public ItemActionInvoker(boolean selected, String label, HomeColors homeColors, Function0 action, int i, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.label = label;
        this.item = homeColors;
        this.callback = action;
    }

    public ItemActionInvoker(String label, boolean selected, Function0 action, HomeColors homeColors, int i, int kind) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
        this.callback = action;
        this.item = homeColors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 and 1 give updateChangedFlags the constant 7, and kinds 2 and 3 give 3073. Any
        // kind other than 0, 1 or 2, including negatives, reaches IconActionButton.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(7);
                String str = this.label;
                HomeColors homeColors = this.item;
                Function0 action = this.callback;
                boolean isSelected = this.selected;
                // Arguments go in the callee's order: flags, composer, callback, colors, label,
                // then selected, which differs from the order the fields were captured in.
                BrowserComposables.SelectableCheckRow(i, composer, action, homeColors, str, isSelected);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                BrowserComposables.SelectableSwitchRow(RecomposeScopeImplKt.updateChangedFlags(7), composer2, this.callback, this.item, this.label, this.selected);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                BrowserUiHelpers.ActionBarButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer3, this.callback, this.item, this.label, this.selected);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                BrowserUiHelpers.IconActionButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer4, this.callback, this.item, this.label, this.selected);
                return Unit.INSTANCE;
        }
    }
}
