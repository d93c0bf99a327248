/*
 * A Compose restart lambda that redraws FeatureFlags.StyleSwitchRow with the seven values captured
 * at construction. It passes the stored $flags, with bit 0 added, through updateChangedFlags; the
 * flags argument it receives is not used for that call.
 */
package app.bookmark.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import settings.FeatureFlags;
import style.ThemeStyle;

public final class ThemeStyleLambda implements Function2 {
    public final boolean $enabled;
    /**
     * Changed flags recorded by the caller; only bit 0 is added before they are reused.
     */
    public final int $flags;
    public final ThemeStyle $style;
    public final int $systemFontSize$1;
    public final Function2 $content;
    public final boolean $enabled2;
    public final Function0 $onClick;
    public final boolean $style2;

    public ThemeStyleLambda(boolean enabled, ThemeStyle style, int systemFontSize, boolean enabled2, boolean style2, Function2 content, Function0 onClick, int flags) {
        this.$enabled = enabled;
        this.$style = style;
        this.$systemFontSize$1 = systemFontSize;
        this.$enabled2 = enabled2;
        this.$style2 = style2;
        this.$content = content;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        int flags = this.$flags;
        // Example: stored flags of 4 become 5, marking the call as forced while keeping the other
        // recorded bits.
        FeatureFlags.StyleSwitchRow(this.$enabled, this.$style, this.$systemFontSize$1, this.$enabled2, this.$style2, this.$content, this.$onClick, composer, ComposerKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
