package app.browser2;

import app.model.ItemInfo;
import app.theme.HomeColors;
import app.browser.util.BrowserUtilsKt;

/**
 * 重组时以相同参数重新调用 DraggableItem
 */
public final class ContentWrapper implements Y3.e_2 {
    /**
     * Holds every argument of one DraggableItem call so the call can be replayed on recomposition.
     */
    public final boolean enabled;
    public final int index;
    public final ItemInfo item;

    public final boolean expanded;
    public final boolean active;
    public final long timeMillis;
    public final float progress;

    public final Y3.a_2 onDismiss;
    public final Y3.a_2 onConfirm;
    public final Y3.e_2 content;
    public final Y3.c_2 onValueChange;

    public final HomeColors modifier;
    public final int flags;

    public ContentWrapper(ItemInfo item, int index, boolean enabled, boolean expanded, boolean active, long timeMillis, float progress, Y3.a_2 onDismiss, Y3.a_2 onConfirm, Y3.e_2 content, Y3.c_2 onValueChange, HomeColors modifier, int flags) {
        this.item = item;
        this.index = index;
        this.enabled = enabled;
        this.expanded = expanded;
        this.active = active;
        this.timeMillis = timeMillis;
        this.progress = progress;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        S.o_2 composer = (S.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags with bit 1 set are used, not the changed value.
        int iUpdateChangedFlags = S.b_2.y(flags | 1);
        // Arguments are passed by position, as in TabItemContent. expanded and active fill the
        // pinned and selected slots, timeMillis the packed offset, progress the row shift, and the
        // four callbacks click, drag start, reorder and drag offset.
        BrowserUtilsKt.DraggableItem(item, index, enabled, expanded, active, timeMillis, progress, onDismiss, onConfirm, content, onValueChange, modifier, composer, iUpdateChangedFlags);
        return L3.n_2.a;
    }
}
