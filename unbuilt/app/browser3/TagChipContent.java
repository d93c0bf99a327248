package app.browser3;

import app.theme.HomeColors;
import app.ui.browser.BrowserComposables;

/**
 * Forwards the captured label, count, enabled state, click handler and colors to ModeSwitchOption
 * on every invoke.
 */
public final class TagChipContent implements Y3.e_2 {
    public final String $label;
    public final int $count;
    public final boolean $enabled;
    public final Y3.a_2 $onClick;
    public final HomeColors $content;

    public TagChipContent(String label, boolean enabled, Y3.a_2 onClick, HomeColors homeColors, int count, int changed) {
        this.$label = label;
        this.$count = count;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$content = homeColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        S.o_2 composer = (S.o_2) composerArg;
        // The flags passed on are derived from the fixed value 7 through S.b_2.y.
        int updatedFlags = S.b_2.y(7);
        BrowserComposables.ModeSwitchOption(this.$label, this.$count, this.$enabled, this.$onClick, this.$content, composer, updatedFlags);
        return L3.n_2.a;
    }
}
