package bookmark.ui;

import runtime.Composer;
import runtime.ComposerKt;

import screens.FeatureFlags;

import functions.Action;
import functions.Callback1;
import functions.Function2;

import base.Unit;

/**
 * Restartable wrapper that calls FeatureFlags.quickAccessEditor again with the captured arguments
 * when its scope recomposes.
 */
public final class QuickAccessEditorContent implements Function2 {
    public final int index;
    public final String title;
    public final long itemId;
    public final Action onClick;
    public final String detail;
    public final String extraText;
    public final boolean enabled;
    public final Action onSecondaryClick;
    public final Callback1 callback;
    public final Callback1 secondaryCallback;

    public QuickAccessEditorContent(int index, String title, long itemId, Action onClick, String detail, String extraText, boolean enabled, Action onSecondaryClick, Callback1 callback, Callback1 secondaryCallback, int flags) {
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
        // The second invoke argument is ignored. The changed flags are recomputed from 1 through
        // updateChangedFlags for the restarted call.
        FeatureFlags.quickAccessEditor(this.index, this.title, this.itemId, this.onClick, this.detail, this.extraText, this.enabled, this.onSecondaryClick, this.callback, this.secondaryCallback, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
