/*
 * Keeps a modifier and a size from construction and replays them into ScannerOverlay each time
 * Compose invokes this content, so repeated calls draw with the same captured values.
 */
package app.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.browser.ui2.BrowserUiUtils2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Deferred call to ScannerOverlay with the captured painter and size.
 */
public final class ProgressIconContent implements Function2 {
    public final Modifier painter;
    public final float size;

    public ProgressIconContent(Modifier painter, float size, int changed) {
        this.painter = painter;
        this.size = size;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer_ = (Composer) $composer;
        // The flags come from a fixed value passed through updateChangedFlags, not from the
        // $changed this invoke received.
        BrowserUiUtils2.ScannerOverlay(painter,
                size, $composer_, RecomposeScopeImplKt.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
