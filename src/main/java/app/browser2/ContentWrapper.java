/*
 * Restartable body for one draggable bookmark row. It stores every argument of DraggableItem and,
 * when called with a composer, passes them back unchanged along with that composer.
 */
package app.browser2;

import app.entity.Bookmark;
import app.theme.HomeColors;
import app.browser.util.BrowserUtilsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerKt;

/**
 * 重组时以相同参数重新调用 DraggableItem
 */
public final class ContentWrapper implements Function2 {
    public final boolean enabled;
    public final int index;
    public final Bookmark item;

    public final boolean expanded;
    public final boolean active;
    public final long timeMillis;
    public final float progress;

    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function2 content;
    public final Function1 onValueChange;

    public final HomeColors modifier;
    /**
     * Changed flags from the original call; invoke ORs in 1 before handing them to
     * updateChangedFlags.
     */
    public final int flags;

    public ContentWrapper(Bookmark item, int index, boolean enabled, boolean expanded, boolean active, long timeMillis, float progress, Function0 onDismiss, Function0 onConfirm, Function2 content, Function1 onValueChange, HomeColors modifier, int flags) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int iUpdateChangedFlags = ComposerKt.updateChangedFlags(flags | 1);
        // Argument order matches DraggableItem's signature, so adding or reordering its parameters
        // means updating the fields, the constructor and this call together.
        BrowserUtilsKt.DraggableItem(item, index, enabled, expanded, active, timeMillis, progress, onDismiss, onConfirm, content, onValueChange, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
