/*
 * A Compose restart lambda for two calls, chosen by classId. The constructor taking two Function1
 * callbacks sets 0 and redraws BrowserUiUtils2.FolderSelector; the one taking a ThemeState sets 1
 * and redraws AppTheme.ThemeContent. Both forward the captured changed flags with bit 0 added and
 * pass the default mask through untouched.
 */
package app.bookmark.edit;

import app.browser.ui2.BrowserUiUtils2;
import app.theme.AppTheme;
import app.theme.ThemeState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class PickerLambda implements Function2 {
    public final int classId;
    /**
     * The second Function1 callback when classId is 0, and the Function2 content when classId is
     * 1.
     */
    public final Function $content;
    /**
     * The first Function1 callback when classId is 0, and the ThemeState when classId is 1; each
     * branch casts it to match.
     */
    public final Object $state;
    public final boolean $useDynamicColor;
    public final int $changed;
    /**
     * Passed through as it is; unlike $changed, it gets no extra bit.
     */
    public final int $default;

    public PickerLambda(boolean useDynamicColor, Function1 callback1, Function1 callback12, int changed, int defaultFlags) {
        this.classId = 0;
        this.$useDynamicColor = useDynamicColor;
        this.$state = callback1;
        this.$content = callback12;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                // Example: a stored $changed of 6 becomes 7 before updateChangedFlags, so the
                // forced bit is set and the other bits stay.
                int changed = ComposerKt.updateChangedFlags(this.$changed | 1);
                BrowserUiUtils2.FolderSelector(this.$useDynamicColor, (Function1) this.$state, (Function1) this.$content, composer, changed, this.$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int changed = ComposerKt.updateChangedFlags(this.$changed | 1);
                AppTheme.ThemeContent((ThemeState) this.$state, this.$useDynamicColor, (Function2) this.$content, composer, changed, this.$default);
                return Unit.INSTANCE;
            }
        }
    }

    public PickerLambda(ThemeState themeState, boolean useDynamicColor, Function2 composableLambda, int changed, int defaultFlags) {
        this.classId = 1;
        this.$state = themeState;
        this.$useDynamicColor = useDynamicColor;
        this.$content = composableLambda;
        this.$changed = changed;
        this.$default = defaultFlags;
    }
}
