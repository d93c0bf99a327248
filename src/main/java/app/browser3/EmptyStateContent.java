/*
 * Composable lambda that draws BrowserUiHelpers.LoadingText with the message and timestamp
 * captured at construction.
 */
package app.browser3;

import androidx.compose.runtime.Composer;

import app.browser.ui.BrowserUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateContent implements Function2 {
    public final String message;
    public final long timestamp;

    public EmptyStateContent(String message, long timestamp, int flags) {
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = runtime.ComposerKt.updateFlags(1);
        BrowserUiHelpers.LoadingText(this.message, this.timestamp, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
