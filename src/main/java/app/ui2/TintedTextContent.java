/*
 * Content that Compose can invoke many times, holding a modifier, a long tint and an int size
 * captured at construction. The $changed passed to invoke is not used.
 */
package app.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.browser.ui2.BrowserUiUtils2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Deferred call to ScanLine with the captured painter, tint and size; each invoke repeats the
 * same call.
 */
public final class TintedTextContent implements Function2 {
    public final Modifier painter;
    public final long tint;
    public final int size;

    public TintedTextContent(Modifier painter, long tint, int size, int changed) {
        this.painter = painter;
        this.tint = tint;
        this.size = size;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer_ = (Composer) $composer;
        // The flags are derived from a fixed value through updateChangedFlags, not from the
        // caller, so every invoke makes an identical call.
        BrowserUiUtils2.ScanLine(this.painter, this.tint, this.size,
                 $composer_, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
