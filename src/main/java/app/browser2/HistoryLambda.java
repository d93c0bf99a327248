/*
 * Keeps the arguments of one row composable so it can be invoked again later with only a Composer.
 * Kind 0 calls BookmarkRows.FolderRow, kind 1 calls BrowserComposables.HistoryItem and kind 2
 * calls BrowserComposables.HomeEntryItem. subject and extra hold the objects each kind needs, and
 * each constructor sets its own kind. The final int parameter of every constructor is not stored.
 */
package app.browser2;

import app.entity.BookmarkFolder;
import app.entity.BrowseHistory;
import app.shortcut.HomeShortcut;
import app.theme.HomeColors;
import app.ui.browser.BrowserComposables;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerKt;

public final class HistoryLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean selectable;
    public final boolean selected;
    public final Function0 onClick;
    public final Object extra;

    /**
     * Kind 0: subject is the folder and extra is the color set.
     */
    public HistoryLambda(BookmarkFolder folder, boolean selectable, boolean selected, Function0 onClick, HomeColors colors, int i) {
        this.kind = 0;
        this.subject = folder;
        this.selectable = selectable;
        this.selected = selected;
        this.onClick = onClick;
        this.extra = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument o1 is never read. The changed flags are derived from fixed constants
        // instead.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The flags come from the constant 1, not from the caller's flags.
                    int changed = ComposerKt.updateChangedFlags(1);
                    BookmarkFolder folder = (BookmarkFolder) subject;
                    HomeColors colors = (HomeColors) extra;
                    // Arguments are passed in FolderRow's own order, so the field order here does
                    // not matter.
                    BookmarkRows.FolderRow(folder, selectable, selected, onClick, colors, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = ComposerKt.updateChangedFlags(1);
                    BrowseHistory history = (BrowseHistory) subject;
                    HomeColors colors = (HomeColors) extra;
                    BrowserComposables.HistoryItem(selectable, selected, history, onClick, colors, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // HomeEntryItem gets flags derived from 49 rather than 1, unlike the other two
                    // kinds.
                    int changed = ComposerKt.updateChangedFlags(49);
                    CoroutineScope scope = (CoroutineScope) subject;
                    HomeShortcut entry = (HomeShortcut) extra;
                    // Here subject is read back as the CoroutineScope and extra as the
                    // HomeShortcut.
                    BrowserComposables.HomeEntryItem(selectable, onClick, scope, selected, entry, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 2: subject is the coroutine scope and extra is the home shortcut entry.
     */
    public HistoryLambda(boolean selectable, Function0 onClick, CoroutineScope scope, boolean selected, HomeShortcut entry, int i) {
        this.kind = 2;
        this.selectable = selectable;
        this.onClick = onClick;
        this.subject = scope;
        this.selected = selected;
        this.extra = entry;
    }

    /**
     * Kind 1: subject is the history entry and extra is the color set.
     */
    public HistoryLambda(boolean selectable, boolean selected, BrowseHistory browseHistory, Function0 onClick, HomeColors colors, int i) {
        this.kind = 1;
        this.selectable = selectable;
        this.selected = selected;
        this.subject = browseHistory;
        this.onClick = onClick;
        this.extra = colors;
    }
}
