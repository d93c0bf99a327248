/*
 * Negates a stored boolean and hands it to a stored one-argument callback each time it is invoked,
 * so a value of true sends false and false sends true. The int kind picks a branch, but every
 * branch sends the same negated value and returns Unit.
 */
package app.bookmark.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BookmarkUiEvent implements Function0 {

    public final Function1 confirmDialogVisible;
    public final int kind;
    public final boolean value;

    public BookmarkUiEvent(Function1 callback1, boolean z, int i) {
        this.kind = i;
        this.confirmDialogVisible = callback1;
        this.value = z;
    }

    // Reports the inverted flag to the callback
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.confirmDialogVisible.invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            case 1:
                this.confirmDialogVisible.invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            default:
                Function1 callback1 = this.confirmDialogVisible;
                // Only this branch skips a null callback; kinds 0 and 1 call it directly.
                if (callback1 != null) {
                    callback1.invoke(Boolean.valueOf(!this.value));
                }
                return Unit.INSTANCE;
        }
    }
}
