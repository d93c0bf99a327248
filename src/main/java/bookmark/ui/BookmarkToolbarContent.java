package bookmark.ui;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import app.browser.ui2.BrowserUiUtils;

import androidx.compose.ui.Modifier;

import app.navigation.BrowserPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.List;

/**
 * Restartable wrapper that calls BrowserUiUtils.HomeScreen again with all thirteen captured arguments
 * in the same order.
 */
public final class BookmarkToolbarContent implements Function2 {
    public final Function0 onBack;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean visible;
    public final boolean selecting;
    public final Function2 title;
    public final List items;
    public final int selectedIndex;
    public final Modifier modifier;
    public final BrowserPage shape;
    public final boolean editing;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;

    public BookmarkToolbarContent(Function0 onBack, Function0 onPrimary, Function0 onSecondary, boolean visible, boolean selecting, Function2 title, List items, int selectedIndex, Modifier modifier, BrowserPage shape, boolean editing, Function1 onItemClick, Function1 onItemLongClick, int flags) {
        this.onBack = onBack;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.visible = visible;
        this.selecting = selecting;
        this.title = title;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.shape = shape;
        this.editing = editing;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored, and the flags come from updateChangedFlags(385).
        // Argument order must match the HomeScreen signature, because the three actions and the two
        // callbacks share types and a swap would still compile.
        BrowserUiUtils.HomeScreen(this.onBack, this.onPrimary, this.onSecondary, this.visible, this.selecting, this.title, this.items, this.selectedIndex, this.modifier, this.shape, this.editing, this.onItemClick, this.onItemLongClick, composer, ComposerKt.updateChangedFlags(385), 0, 0);
        return Unit.INSTANCE;
    }
}
