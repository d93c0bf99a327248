package bookmark.ui;

import runtime.Composer;
import runtime.ComposerKt;

import screens.FeatureFlags;

import functions.Action;
import functions.Function2;

import base.Unit;

/**
 * Restartable wrapper that calls FeatureFlags.bookmarkEditor again with the captured index, title,
 * id and click action.
 */
public final class BookmarkEditorContent implements Function2 {
    public final int index;
    public final String title;
    public final long itemId;
    public final Action onClick;

    public BookmarkEditorContent(int index, String title, long itemId, Action onClick, int flags) {
        this.index = index;
        this.title = title;
        this.itemId = itemId;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored. The flags come from updateChangedFlags(1).
        FeatureFlags.bookmarkEditor(this.index, this.title, this.itemId, this.onClick, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
