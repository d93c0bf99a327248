/*
 * Declares the local that carries ThemeContent's ThemeState. ThemeState defines no equals, so the
 * structural equality policy compares instances by identity.
 */
package app.theme;

import app.storage.SupplierLambda;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ThemeDefaults {
    public static final ProvidableCompositionLocal localThemeState = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new SupplierLambda(15));
}
