/*
 * A no-argument callback that first runs onDismiss, then passes the stored confirmed flag and
 * ThemeStyle to onConfirm, and returns Unit.
 */
package app.bookmark.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import style.ThemeStyle;

public final class ConfirmAction implements Function0 {
    public final Function0 val$onDismiss;
    public final Function2 val$onConfirm;
    public final boolean val$confirmed;
    public final ThemeStyle val$state;

    public ConfirmAction(Function0 onDismiss, Function2 onConfirm, boolean confirmed, ThemeStyle state) {
        this.val$onDismiss = onDismiss;
        this.val$onConfirm = onConfirm;
        this.val$confirmed = confirmed;
        this.val$state = state;
    }

    @Override
    public final Object invoke() {
        // onDismiss runs before onConfirm, so any effect of the dismissal has already happened
        // when the confirm callback starts.
        this.val$onDismiss.invoke();
        Boolean confirmedInt = this.val$confirmed;
        this.val$onConfirm.invoke(confirmedInt, this.val$state);
        return Unit.INSTANCE;
    }
}
