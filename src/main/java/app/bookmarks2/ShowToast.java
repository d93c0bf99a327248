/*
 * Carries one message string as a UI event; equality, hash and text form all depend on the message
 * alone.
 */
package app.bookmarks2;


import helpers.StringSteps;
import kotlin.jvm.internal.Intrinsics;

// UI 事件
public final class ShowToast extends BookmarkUiEvent {
    public final String message;

    /**
     * A null message throws here, so hashCode can call message.hashCode() without a null check.
     */
    public ShowToast(String message) {
        Intrinsics.checkNotNull(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToast)) {
            return false;
        }
        ShowToast other = (ShowToast) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal messages give equal hashes, matching equals.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringSteps.finishString(new StringBuilder("ShowToast(message="), this.message, ")");
    }
}
