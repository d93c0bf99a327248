package app.theme;

import app.storage.SupplierLambda;

import S.y_2;

public abstract class ThemeDefaults {
    /**
     * Composition local that ThemeContent fills with the resolved ThemeState for its content.
     */
    public static final y_2 localThemeState = new y_2(new SupplierLambda(15));
}
