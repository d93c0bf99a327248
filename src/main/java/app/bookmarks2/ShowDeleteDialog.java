/*
 * Field-less intent, shared as INSTANCE, that sets the delete-dialog flag to true.
 */
package app.bookmarks2;

import app.browser.util.BrowserUtilsKt;

public final class ShowDeleteDialog extends BrowserUtilsKt {
    public static final ShowDeleteDialog INSTANCE = new ShowDeleteDialog();
}
