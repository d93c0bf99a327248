/*
 * Field-less intent, shared as INSTANCE, that turns selection mode on.
 */
package app.bookmarks2;

import app.browser.util.BrowserUtilsKt;

public final class StartSelection extends BrowserUtilsKt {
    public static final StartSelection INSTANCE = new StartSelection();
}
