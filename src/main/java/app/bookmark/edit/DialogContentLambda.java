/*
 * A Compose content lambda that serves two calls, chosen by the classId its constructor sets. The
 * FolderTreeItem constructor sets 0 and draws a FolderRow; the action constructor sets 1 and shows
 * a RestoreDialog. The shared fields hold different types in each shape, so each branch casts them
 * back to what its own constructor stored.
 */
package app.bookmark.edit;

import app.browser.ui2.BrowserUiUtils2;
import app.theme.HomeColors;
import app.ui.compose.ComposeHelpers;

import kotlin.Unit;
import foldertree.FolderTreeItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class DialogContentLambda implements Function2 {
    public final int classId;
    public final boolean $isExpanded;
    /**
     * Holds the FolderTreeItem when classId is 0 and the action Function0 when classId is 1.
     */
    public final Object $item;
    public final Function0 $onToggleExpand;
    /**
     * Holds HomeColors when classId is 0 and a Modifier.Companion when classId is 1.
     */
    public final Object $colors;

    public DialogContentLambda(FolderTreeItem item, boolean isExpanded, Function0 onToggleExpand, HomeColors homeColors, int i) {
        this.classId = 0;
        this.$item = item;
        this.$isExpanded = isExpanded;
        this.$onToggleExpand = onToggleExpand;
        this.$colors = homeColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                // updateChangedFlags(1) sets bit 0 of the flags, which Compose reads as a forced
                // recomposition of FolderRow.
                BrowserUiUtils2.FolderRow((FolderTreeItem) this.$item, this.$isExpanded, this.$onToggleExpand, (HomeColors) this.$colors, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                ComposeHelpers.RestoreDialog(this.$isExpanded, this.$onToggleExpand, (Function0) this.$item, (Modifier.Companion) this.$colors, composer, ComposerKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }

    public DialogContentLambda(boolean isExpanded, Function0 onToggleExpand, Function0 action, Modifier.Companion modifierCompanion, int i) {
        this.classId = 1;
        this.$isExpanded = isExpanded;
        this.$onToggleExpand = onToggleExpand;
        this.$item = action;
        this.$colors = modifierCompanion;
    }
}
