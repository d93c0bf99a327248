/*
 * A Compose lambda with two modes, and each constructor sets kind itself. The one taking a
 * Function1 and a String value sets kind 0 and draws ComposeHelpers.InputField. The one taking two
 * Function0 sets kind 1 and draws ComposeHelpers.ActionButton. The fields value and callback are
 * typed loosely so one pair serves both modes, and invoke casts them back to the types its branch
 * needs.
 */
package app.download2;

import androidx.compose.runtime.Composer;
import app.ui.compose.ComposeHelpers;
import app.theme.HomeColors;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * 调用输入框或操作按钮的 Composable lambda
 */
public final class DownloadScreenContent implements Function2 {
    public final int kind;
    public final HomeColors config;
    public final String message;
    /**
     * Holds a Function1 in kind 0 and a Function0 in kind 1; the branch for each kind casts it.
     */
    public final Function callback;
    public final int changedFlags;
    /**
     * Holds the input text String in kind 0 and a Function0 action in kind 1.
     */
    public final Object value;
    public final String label;

    /**
     * Sets kind to 1 whatever the last argument is.
     */
    public DownloadScreenContent(String label, String message, int changedFlags, HomeColors config, Function0 value, Function0 callback, int kind) {
        this.kind = 1;
        this.label = label;
        this.message = message;
        this.changedFlags = changedFlags;
        this.config = config;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Sets kind to 0; the changed argument is not read.
     */
    public DownloadScreenContent(String label, Function1 callback, String message, HomeColors config, String value, int changed, int changedFlags) {
        this.kind = 0;
        this.label = label;
        this.callback = callback;
        this.message = message;
        this.config = config;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The input field gets a constant flag set through updateChangedFlags, while the
                // stored changedFlags travels as InputField's last argument.
                int iY = RecomposeScopeImplKt.updateChangedFlags(385);
                String str = this.label;
                Function1 callback1 = (Function1) this.callback;
                String str2 = this.message;
                HomeColors homeColors = this.config;
                String str3 = (String) this.value;
                int i = this.changedFlags;
                ComposeHelpers.InputField(str, callback1, str2, homeColors, str3, composer, iY, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the constant 1 is the Compose flag, and the stored changedFlags is passed
                // as ActionButton's third argument.
                int iY2 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str4 = this.label;
                String str5 = this.message;
                int changedFlags = this.changedFlags;
                HomeColors homeColors2 = this.config;
                Object action = this.value;
                Object action2 = this.callback;
                ComposeHelpers.ActionButton(str4, str5, changedFlags, homeColors2, (Function0) action, (Function0) action2, composer2, iY2);
                return Unit.INSTANCE;
        }
    }
}
