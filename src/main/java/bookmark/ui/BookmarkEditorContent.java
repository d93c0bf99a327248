package bookmark.ui;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import app.home.FeatureFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restartable wrapper that calls FeatureFlags.addItemCard again with the captured index, title,
 * id and click action.
 */
public final class BookmarkEditorContent implements Function2 {
    public final int index;
    public final String title;
    public final long itemId;
    public final Function0 onClick;

    public BookmarkEditorContent(int index, String title, long itemId, Function0 onClick, int flags) {
        this.index = index;
        this.title = title;
        this.itemId = itemId;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored. The flags come from updateChangedFlags(1).
        // index is the icon and itemId the background colour of the tile.
        FeatureFlags.addItemCard(this.title, this.index, this.itemId, this.onClick, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
