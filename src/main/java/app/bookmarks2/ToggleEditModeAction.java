/*
 * Immutable intent that carries whether edit mode should be on. TypedEventEmitter builds it from a
 * Boolean, and two instances are equal when their flags match.
 */
package app.bookmarks2;

import app.browser.util.BrowserUtilsKt;


public final class ToggleEditModeAction extends BrowserUtilsKt {
    public final boolean isEdit;

    public ToggleEditModeAction(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleEditModeAction)) {
            return false;
        }
        return this.isEdit == ((ToggleEditModeAction) other).isEdit;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
        // differently.
        return Boolean.hashCode(this.isEdit);
    }

    @Override
    public final String toString() {
        return "ToggleEditMode(isEdit=" + this.isEdit + ")";
    }
}
