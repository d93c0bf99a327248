package app.bookmark.edit;

import app.browser.ui2.BrowserUiUtils;
import app.common.callback.Callback1;
import app.common.callback.Function2;
import app.common.core.Unit;
import app.runtime.ComposeContext;
import app.runtime.ComposeUtils;
import app.theme.HomeColors;
import app.ui.InputFieldConfig;
import app.ui.InputFieldStyle;
import app.ui.modifier.UiModifier;

/**
 * Re-invokes LabeledTextField with the values captured at construction. The composer is passed as
 * the second-to-last argument.
 */
public final class ComposeSlot implements Function2 {

    public final InputFieldConfig Key;
    public final String accountId;
    public final HomeColors accountName;
    public final int collapseLabel;
    public final String expandLabel;
    public final int message;
    public final Callback1 onCollapse;
    public final UiModifier onExpand;
    public final InputFieldStyle textStyle;
    public final String use2022AxolotlRegistration;

    public ComposeSlot(UiModifier modifier, String str, String str2, String str3, Callback1 callback1, InputFieldConfig inputFieldConfig, InputFieldStyle inputFieldStyle, HomeColors homeColors, int i, int i2) {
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
        // Casting obj2 and calling getClass throws if it is null or not an Integer. Its value is
        // otherwise unused.
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Only collapseLabel gets bit 0 set before updateChangedFlags. message is passed through
        // unchanged.
        BrowserUiUtils.LabeledTextField(this.onExpand, this.use2022AxolotlRegistration, this.accountId, this.expandLabel, this.onCollapse, this.Key, this.textStyle, this.accountName, composer, ComposeUtils.updateChangedFlags(this.collapseLabel | 1), this.message);
        return Unit.INSTANCE;
    }
}
