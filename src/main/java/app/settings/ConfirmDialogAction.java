/*
 * Restart lambda that re-invokes a composable with its captured label and list. Kind 0 draws
 * BrowserUiUtils2.AdvancedSettingSection, and every other kind draws ComposeHelpers.HistoryList.
 * Both branches pass fixed flags from updateChangedFlags(7) instead of the incoming changed value.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.browser.ui2.BrowserUiUtils2;
import app.ui.compose.ComposeHelpers;

import java.util.List;

public final class ConfirmDialogAction implements Function2 {
    public final int kind;
    public final String label;
    public final List items;

    /**
     * countContent becomes label and nextContent becomes items. Both are handed unchanged to
     * whichever composable kind selects.
     */
    public ConfirmDialogAction(String countContent, List nextContent, int startState, int kind) {
        this.kind = kind;
        this.label = countContent;
        this.items = nextContent;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                BrowserUiUtils2.AdvancedSettingSection(this.label, this.items, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeHelpers.HistoryList(this.label, this.items, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
