/*
 * Restart lambda that re-calls BrowserUiUtils.SettingsItem with every argument it captured, so the
 * row can be recomposed on its own.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.browser.ui2.BrowserUiUtils;

public final class ToggleItemContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Boolean checked;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onCheckedChange;
    public final Function0 onClick;
    public final int titleRes;
    public final int iconRes;

    public ToggleItemContent(String title, String subtitle, Boolean checked, boolean enabled, boolean visible, Function1 onCheckedChange, Function0 onClick, int titleRes, int iconRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Flags come from the captured titleRes with bit 0 forced on. For example, titleRes 6
        // gives 6 | 1 = 7 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.titleRes | 1);
        // iconRes goes in the last position, after the flags.
        BrowserUiUtils.SettingsItem(this.title, this.subtitle, this.checked, this.enabled, this.visible, this.onCheckedChange, this.onClick, composer, flags, this.iconRes);
        return Unit.INSTANCE;
    }
}
