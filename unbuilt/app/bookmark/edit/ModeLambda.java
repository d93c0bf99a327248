package app.bookmark.edit;

import core.Unit;
import functions.Action;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;
import settings.FeatureFlags;

/**
 * Runs LevelModeRow again with the captured level, enabled flag, selection and click action. It
 * always passes changed flags derived from 1 and ignores the incoming flags.
 */
public final class ModeLambda implements Function2 {
    public final int $level;
    public final boolean $enabled;
    public final boolean $isSelected;
    public final Action $onClick;

    public ModeLambda(int level, boolean enabled, boolean isSelected, Action onClick, int i) {
        this.$level = level;
        this.$enabled = enabled;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        int changed = ComposerKt.updateChangedFlags(1);
        FeatureFlags.LevelModeRow(this.$level, this.$enabled, this.$isSelected, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
