/*
 * Renders one stored string with TextDisplay.text in one of two layouts, picked by the variant
 * fixed at construction. Both layouts read the same colors and text and return Unit, so one
 * instance always draws the same content.
 */
package app.browser3;

import material.TextDisplay;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.HomeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemContent implements Function3 {
    /**
     * 0 picks the card layout; any other value picks the lazy-list item layout.
     * SettingsScreenContent builds it with 0 to show cookie text inside a card.
     */
    public final int variant;
    public final HomeColors colors;
    /**
     * Shown as given. An empty string still emits a text node, and SettingsScreenContent only
     * builds this content for a non-empty cookie string.
     */
    public final String text;

    public CardItemContent(HomeColors colors, String text, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Variant 0 requires a ColumnScope scope and any other variant a LazyItemScope. A mismatched scope
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Text is emitted unless the flag bits and composer.getSkipping() together allow skipping,
                // in which case composer.skipToGroupEnd() runs instead.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The card layout fills the width with padding 2 and scrolls vertically. Its
                    // scroll state is created with rememberScrollState, so the scroll position
                    // stays across recompositions. Text is 12sp in titleColor.
                    TextDisplay.text(this.text, ScrollKt.verticalScroll(modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.fillMaxWidth, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), this.colors.titleColor, TextUnitKt.getSp(12), null, null, 0L, null, TextUnitKt.getSp(16), 0, false, 0, 0, null, composer, 3072, 6, 130032);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    HomeColors homeColors = this.colors;
                    // The list-item layout uses only padding on the bare Modifier, with textColor
                    // at 14sp, and has no scrolling.
                    TextDisplay.text(this.text, modifiers.PaddingModifiers.padding(modifierCompanion, 0.0f, 8, 1), homeColors.textColor, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3120, 0, 131056);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
