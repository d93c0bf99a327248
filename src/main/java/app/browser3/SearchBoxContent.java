/*
 * Composable lambda that replays BrowserUiHelpers.TitleSubtitleItem with the seven values captured
 * in its constructor, drawing into the composer it is invoked with.
 */
package app.browser3;

import app.browser.ui.BrowserUiHelpers;
import app.theme.HomeColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBoxContent implements Function2 {
    public final String text;
    public final String hint;
    public final HomeColors themeColors;
    /**
     * A Color value, passed as TitleSubtitleItem's fourth argument.
     */
    public final Color modifier;
    public final boolean enabled;
    public final int flags;
    public final int padding;

    public SearchBoxContent(String text, String hint, HomeColors themeColors, Color modifier, boolean enabled, int flags, int padding) {
        this.text = text;
        this.hint = hint;
        this.themeColors = themeColors;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before updateChangedFlags, marking the call as forced whatever the stored
        // flags hold; padding goes after the composer and flags, in TitleSubtitleItem's parameter
        // order.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BrowserUiHelpers.TitleSubtitleItem(this.text, this.hint, this.themeColors, this.modifier, this.enabled, composer, updatedFlags, this.padding);
        return Unit.INSTANCE;
    }
}
