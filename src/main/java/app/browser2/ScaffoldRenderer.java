/*
 * Restart lambda for three composables chosen by mode: 0 shows BookmarkMenuDialog, 1 shows
 * BookmarkHistoryList, and any other mode shows AnimatedPanel. The generic constructor stores
 * untyped values that each branch casts to that composable's parameter types, while the second
 * constructor fixes mode 2 with typed fields. Each call passes the stored values back together
 * with the supplied composer.
 */
package app.browser2;

import app.browser3.WebsiteSecurityInfo;
import app.browser.ui.BrowserUiHelpers;
import app.ui.browser.BrowserComposables;
import app.theme.HomeColors;
import app.browser.util.BrowserUtilsKt;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerKt;

public final class ScaffoldRenderer implements Function2 {
    public final boolean enabled;

    /**
     * Holds a different argument per mode: a Function0 in mode 0, a Function1 in mode 1 and the
     * WebsiteSecurityInfo in mode 2.
     */
    public final Object state;
    public final Object onFirst;
    public final Object onSecond;
    /**
     * The fourth callback in mode 0, a Function2 in mode 1 and a Modifier.Companion in mode 2.
     */
    public final Object data;
    public final HomeColors modifier;

    public final int mode;

    public ScaffoldRenderer(boolean enabled, Object onFirst, Object onSecond, Function state, Function data, HomeColors modifier, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.state = state;
        this.data = data;
        this.modifier = modifier;
    }

    public ScaffoldRenderer(boolean enabled, WebsiteSecurityInfo state, HomeColors modifier, Function0 onFirst, Function0 onSecond, Modifier.Companion data, int flags) {
        this.mode = 2;
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A mismatch between mode and the stored value types only shows up here, as a
        // ClassCastException on the cast.
        switch (mode) {
            case 0:
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed argument is only cast; the flags handed to each composable are fixed
                // per branch, and mode 2 uses a different constant.
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(1);
                BrowserComposables.BookmarkMenuDialog(enabled, (Function0) onFirst, (Function0) onSecond, (Function0) state, (Function0) data, modifier, it, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer it2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int iUpdateChangedFlags2 = ComposerKt.updateChangedFlags(1);
                BrowserUtilsKt.BookmarkHistoryList(enabled, (List) onFirst, (Set) onSecond, (Function1) state, (Function2) data, modifier, it2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer it3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int iUpdateChangedFlags3 = ComposerKt.updateChangedFlags(27649);
                BrowserUiHelpers.AnimatedPanel(enabled, (WebsiteSecurityInfo) state, modifier, (Function0) onFirst, (Function0) onSecond, (Modifier.Companion) data, it3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
