package bookmark.ui;

import runtime.Composer;
import runtime.ComposerKt;

import app.browser.ui2.BrowserUiUtils;

import ui.Modifier;

import style.Shape;

import functions.Action;
import functions.Callback1;
import functions.Function2;

import base.Unit;

import java.util.List;

/**
 * Restartable wrapper that calls BrowserUiUtils.toolbar again with all thirteen captured arguments
 * in the same order.
 */
public final class BookmarkToolbarContent implements Function2 {
    public final Action onBack;
    public final Action onPrimary;
    public final Action onSecondary;
    public final boolean visible;
    public final boolean selecting;
    public final Function2 title;
    public final List items;
    public final int selectedIndex;
    public final Modifier modifier;
    public final Shape shape;
    public final boolean editing;
    public final Callback1 onItemClick;
    public final Callback1 onItemLongClick;

    public BookmarkToolbarContent(Action onBack, Action onPrimary, Action onSecondary, boolean visible, boolean selecting, Function2 title, List items, int selectedIndex, Modifier modifier, Shape shape, boolean editing, Callback1 onItemClick, Callback1 onItemLongClick, int flags) {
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
        // Argument order must match the toolbar signature, because the three actions and the two
        // callbacks share types and a swap would still compile.
        BrowserUiUtils.toolbar(this.onBack, this.onPrimary, this.onSecondary, this.visible, this.selecting, this.title, this.items, this.selectedIndex, this.modifier, this.shape, this.editing, this.onItemClick, this.onItemLongClick, composer, ComposerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
