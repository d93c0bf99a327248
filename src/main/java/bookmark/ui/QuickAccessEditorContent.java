/*
 * Calls FeatureFlags.actionItemCard with the ten captured values and the composer each time
 * Compose runs it, and always returns Unit. The changed flags are always recomputed with
 * updateChangedFlags(1) rather than taken from the invoke argument.
 */
package bookmark.ui;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import app.home.FeatureFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restartable wrapper that calls FeatureFlags.actionItemCard again with the captured arguments
 * when its scope recomposes.
 */
public final class QuickAccessEditorContent implements Function2 {
    public final int index;
    public final String title;
    public final long itemId;
    public final Function0 onClick;
    public final String detail;
    public final String extraText;
    public final boolean enabled;
    public final Function0 onSecondaryClick;
    public final Function1 callback;
    public final Function1 secondaryCallback;

    public QuickAccessEditorContent(int index, String title, long itemId, Function0 onClick, String detail, String extraText, boolean enabled, Function0 onSecondaryClick, Function1 callback, Function1 secondaryCallback, int flags) {
        this.index = index;
        this.title = title;
        this.itemId = itemId;
        this.onClick = onClick;
        this.detail = detail;
        this.extraText = extraText;
        this.enabled = enabled;
        this.onSecondaryClick = onSecondaryClick;
        this.callback = callback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // title is passed before index, although index is the first field. The two Function0
        // actions share a type, as do the two Function1 callbacks, so swapping either pair would
        // still compile.
        FeatureFlags.actionItemCard(this.title, this.index, this.itemId, this.onClick, this.detail, this.extraText, this.enabled, this.onSecondaryClick, this.callback, this.secondaryCallback, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
