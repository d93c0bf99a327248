/*
 * Composable lambda that draws one mode-switch option. It forwards the captured label, count,
 * enabled flag, click handler and HomeColors to BrowserComposables.ModeSwitchOption, with the
 * Composer passed in.
 */
package app.browser3;

import app.theme.HomeColors;
import app.ui.browser.BrowserComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TagChipContent implements Function2 {
    public final String $label;
    public final int $count;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final HomeColors $content;

    /**
     * Argument order differs from field order: count comes after homeColors, and the final int is
     * not stored.
     */
    public TagChipContent(String label, boolean enabled, Function0 onClick, HomeColors homeColors, int count, int changed) {
        this.$label = label;
        this.$count = count;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$content = homeColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is not read. Only the derived fixed flags go to ModeSwitchOption.
        Composer composer = (Composer) composerArg;
        // The flags passed on are derived from the fixed value 7 through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        BrowserComposables.ModeSwitchOption(this.$label, this.$count, this.$enabled, this.$onClick, this.$content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
