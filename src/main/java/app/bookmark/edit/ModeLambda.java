/*
 * A Compose restart lambda that redraws FeatureFlags.LevelModeRow with the level, the enabled and
 * selected flags and the click handler captured at construction. The incoming flags value does not
 * affect the call; it always passes updateChangedFlags(1).
 */
package app.bookmark.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import settings.FeatureFlags;

public final class ModeLambda implements Function2 {
    public final int $level;
    public final boolean $enabled;
    public final boolean $isSelected;
    public final Function0 $onClick;

    public ModeLambda(int level, boolean enabled, boolean isSelected, Function0 onClick, int i) {
        this.$level = level;
        this.$enabled = enabled;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Setting bit 0 marks the call as forced, so LevelModeRow is not skipped when its
        // arguments are unchanged.
        int changed = ComposerKt.updateChangedFlags(1);
        FeatureFlags.LevelModeRow(this.$level, this.$enabled, this.$isSelected, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
