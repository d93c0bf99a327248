/*
 * Replays one BrowserUiUtils.EditBookmarkDialog call from stored arguments whenever it is invoked
 * with a Composer and an Integer. The boolean, the two strings and the three callbacks go through
 * unchanged. The changed flags are flags with the lowest bit set, passed through
 * ComposerKt.updateChangedFlags, so 0 becomes 1.
 */
package app.bookmark.edit;

import app.browser.ui2.BrowserUiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class SettingsCallback implements Function2 {

    public final boolean label;
    public final int flags;
    public final Function0 key;
    public final Function2 name;
    public final String onClick;
    public final Function4 onDismiss;
    public final String result;

    public SettingsCallback(boolean z, String str, String str2, Function0 action, Function4 callback4, Function2 function2, int i) {
        this.label = z;
        this.onClick = str;
        this.result = str2;
        this.key = action;
        this.onDismiss = callback4;
        this.name = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed only so that null throws; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function4 callback4 = this.onDismiss;
        Function2 function2 = this.name;
        BrowserUiUtils.EditBookmarkDialog(this.label, this.onClick, this.result, this.key, callback4, function2, composer, ComposerKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
