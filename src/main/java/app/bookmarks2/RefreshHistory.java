/*
 * Field-less intent, shared as INSTANCE, that launches the history refresh task.
 */
package app.bookmarks2;

import app.browser.util.BrowserUtilsKt;

public final class RefreshHistory extends BrowserUtilsKt {
    public static final RefreshHistory INSTANCE = new RefreshHistory();
}
