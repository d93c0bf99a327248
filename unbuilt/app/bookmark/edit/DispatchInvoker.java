package app.bookmark.edit;

import app.browser.ui2.BrowserUiUtils;
import app.common.callback.Action;
import app.common.callback.Callback1;
import app.common.callback.Function2;
import app.common.core.Consumer2;
import app.common.core.Unit;
import app.runtime.ComposeContext;
import app.runtime.ComposeUtils;
import app.ui.compose.ComposeHelpers;
import app.ui.modifier.UiModifierCompanion;
import app.ui.widget.Checkable;

public final class DispatchInvoker implements Function2 {

    public final Consumer2 value;
    public final Object use2022AxolotlRegistration;
    public final int kind;
    public final boolean onExpand;

    /**
     * The fourth int argument is not stored. Only the last one selects the kind.
     */
    public DispatchInvoker(boolean z, Consumer2 consumer2, Object obj, int i, int i2) {
        this.kind = i2;
        this.onExpand = z;
        this.value = consumer2;
        this.use2022AxolotlRegistration = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // value and use2022AxolotlRegistration are cast per kind. Kind 0 needs a Callback1 and a
        // UiModifierCompanion, kind 1 an Action and a Function2, and other kinds an Action and a
        // UiModifierCompanion. Any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                boolean z = this.onExpand;
                // Every branch passes the same constant through updateChangedFlags.
                BrowserUiUtils.showLabeledField(z, (Callback1) this.value, (UiModifierCompanion) this.use2022AxolotlRegistration, composer, ComposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                ComposeHelpers.DownloadConfirmDialog(this.onExpand, (Action) this.value, (Function2) this.use2022AxolotlRegistration, composer, ComposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                boolean z2 = this.onExpand;
                Checkable.value(z2, (Action) this.value, (UiModifierCompanion) this.use2022AxolotlRegistration, composer, ComposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
