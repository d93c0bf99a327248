/*
 * Captures every argument of one BrowserUiUtils.SettingsTextField call and replays that call
 * whenever it is invoked as a two-argument function with a Composer and an Integer. The Integer's
 * value is ignored. The changed flags sent on are collapseLabel with its lowest bit set, passed
 * through ComposerKt.updateChangedFlags, while message goes through unchanged as the last
 * argument.
 */
package app.bookmark.edit;

import app.browser.ui2.BrowserUiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import app.theme.HomeColors;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.Modifier;

public final class ComposeSlot implements Function2 {

    public final KeyboardOptions Key;
    public final String accountId;
    public final HomeColors accountName;
    /**
     * Bitmask that invoke ORs with 1 before the call, so 6 becomes 7 and 7 stays 7.
     */
    public final int collapseLabel;
    public final String expandLabel;
    public final int message;
    public final Function1 onCollapse;
    public final Modifier onExpand;
    public final KeyboardActions textStyle;
    public final String use2022AxolotlRegistration;

    public ComposeSlot(Modifier modifier, String str, String str2, String str3, Function1 callback1, KeyboardOptions inputFieldConfig, KeyboardActions inputFieldStyle, HomeColors homeColors, int i, int i2) {
        this.onExpand = modifier;
        this.use2022AxolotlRegistration = str;
        this.accountId = str2;
        this.expandLabel = str3;
        this.onCollapse = callback1;
        this.Key = inputFieldConfig;
        this.textStyle = inputFieldStyle;
        this.accountName = homeColors;
        this.collapseLabel = i;
        this.message = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or null, and the second must be a non-null Integer
        // because getClass is called on it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BrowserUiUtils.SettingsTextField(this.onExpand, this.use2022AxolotlRegistration, this.accountId, this.expandLabel, this.onCollapse, this.Key, this.textStyle, this.accountName, composer, ComposerKt.updateChangedFlags(this.collapseLabel | 1), this.message);
        return Unit.INSTANCE;
    }
}
