/*
 * Field-less intent, shared as INSTANCE, that selects every bookmark id.
 */
package app.bookmarks2;

import app.browser.util.BrowserUtilsKt;

public final class SelectAll extends BrowserUtilsKt {
    public static final SelectAll INSTANCE = new SelectAll();
}
