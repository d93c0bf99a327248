/*
 * A UiEffect carrying a non-null message, which FileOpener shows as a toast. Equality and hashing
 * use only the message, so two toasts with the same text compare equal.
 */
package app.download2;


import helpers.StringSteps;
import kotlin.jvm.internal.Intrinsics;

public final class ShowToastEffect extends UiEffect {
    public final String message;

    public ShowToastEffect(String message) {
        super();
        // Null is rejected here, so hashCode can call message.hashCode without a guard.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowToastEffect)) return false;
        ShowToastEffect toastEffect = (ShowToastEffect) other; // 允许强制类型转换
        if (!Intrinsics.areEqual(this.message, toastEffect.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return StringSteps.finishString(new StringBuilder("ShowToast(message="), this.message, ")");
    }
}
