package app.bookmarks2;

import app.theme.HomeColors;
import app.ui.browser.BrowserComposables;
import app.browser.ui.BrowserUiHelpers;

/**
 * Renders one row or button from a label, a selection flag, colors and a callback. Kind picks
 * which one.
 */
public final class ItemActionInvoker implements Y3.e_2 {
    public final Y3.a_2 callback;
    public final HomeColors item;

    // Selects which composable is rendered.
    public final int kind;
    public final boolean selected;
    public final String label;

    public ItemActionInvoker(boolean selected, String label, HomeColors homeColors, Y3.a_2 action, int i, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.label = label;
        this.item = homeColors;
        this.callback = action;
    }

    /**
     * Takes the same fields as the other constructor, in a different parameter order.
     */
    public ItemActionInvoker(String label, boolean selected, Y3.a_2 action, HomeColors homeColors, int i, int kind) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
        this.callback = action;
        this.item = homeColors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch passes its arguments in the order value, composer, callback, colors, label,
        // selected. This differs from the field order.
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) p1;
                ((Number) p2).intValue();
                int i = S.b_2.y(7);
                String str = this.label;
                HomeColors homeColors = this.item;
                Y3.a_2 action = this.callback;
                boolean isSelected = this.selected;
                BrowserComposables.SelectableCheckRow(i, composer, action, homeColors, str, isSelected);
                return L3.n_2.a;
            case 1:
                S.o_2 composer2 = (S.o_2) p1;
                ((Number) p2).intValue();
                BrowserComposables.SelectableSwitchRow(S.b_2.y(7), composer2, this.callback, this.item, this.label, this.selected);
                return L3.n_2.a;
            case 2:
                S.o_2 composer3 = (S.o_2) p1;
                ((Number) p2).intValue();
                BrowserUiHelpers.ActionBarButton(S.b_2.y(3073), composer3, this.callback, this.item, this.label, this.selected);
                return L3.n_2.a;
            // Kind 3 and any unmatched kind render an icon button.
            default:
                S.o_2 composer4 = (S.o_2) p1;
                ((Number) p2).intValue();
                BrowserUiHelpers.IconActionButton(S.b_2.y(3073), composer4, this.callback, this.item, this.label, this.selected);
                return L3.n_2.a;
        }
    }
}
