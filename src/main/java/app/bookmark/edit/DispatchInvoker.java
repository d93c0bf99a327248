/*
 * Renders one of three composables chosen by kind, each time with the stored boolean first, the
 * Composer it is invoked with, and changed flags computed from the fixed value 49. Kind 0 draws
 * CheckCircleToggle, kind 1 DownloadConfirmDialog, and any other kind Checkable.value. The two
 * loosely typed fields are cast at call time to the types that branch needs, so the constructor
 * arguments must match the kind.
 */
package app.bookmark.edit;

import app.browser.ui2.BrowserUiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import app.ui.compose.ComposeHelpers;
import androidx.compose.ui.Modifier;
import app.ui.widget.Checkable;

public final class DispatchInvoker implements Function2 {

    public final Function value;
    public final Object use2022AxolotlRegistration;
    public final int kind;
    public final boolean onExpand;

    public DispatchInvoker(boolean z, Function consumer2, Object obj, int i, int i2) {
        this.kind = i2;
        this.onExpand = z;
        this.value = consumer2;
        this.use2022AxolotlRegistration = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                boolean z = this.onExpand;
                // Here value must be a Function1 and use2022AxolotlRegistration a
                // Modifier.Companion, whereas the dialog branch needs a Function0 and a Function2.
                BrowserUiUtils.CheckCircleToggle(z, (Function1) this.value, (Modifier.Companion) this.use2022AxolotlRegistration, composer, ComposerKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                ComposeHelpers.DownloadConfirmDialog(this.onExpand, (Function0) this.value, (Function2) this.use2022AxolotlRegistration, composer, ComposerKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                boolean z2 = this.onExpand;
                Checkable.value(z2, (Function0) this.value, (Modifier.Companion) this.use2022AxolotlRegistration, composer, ComposerKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
