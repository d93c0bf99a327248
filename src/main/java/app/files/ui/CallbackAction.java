/*
 * Wraps one of four click callbacks as a no-argument function, so a caller can store it and run it
 * later with the receiver and argument fixed at construction. Cases 0 and 1 pass the argument to a
 * Function1 receiver. Case 2 and the default case send a FillSearchBox event to a SearchViewModel
 * receiver.
 */
package app.files.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    // Selects which callback is run in invoke().
    public final int i;
    public final Object receiver;
    public final Object argument;

    public CallbackAction(int i, Object receiver, Object argument) {
        this.i = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Any i other than 0, 1 or 2 falls to the default branch, so receiver and argument must
        // have the types that branch casts to.
        switch (i) {
            case 0:
                ((Function1) receiver).invoke((app.files.ui.FileCategory) argument);
                return Unit.INSTANCE;
            case 1:
                ((Function1) receiver).invoke((app.shortcut.HomeShortcut) argument);
                return Unit.INSTANCE;
            case 2:
                ((app.search.SearchViewModel) receiver).handleEvent(new app.search.FillSearchBox(((app.entity.SearchHistory) argument).query));
                return Unit.INSTANCE;
            // Same as case 2, except the query comes from a network SearchSuggestion rather than a
            // SearchHistory entity.
            default:
                ((app.search.SearchViewModel) receiver).handleEvent(new app.search.FillSearchBox(((search.SearchSuggestion) argument).name));
                return Unit.INSTANCE;
        }
    }
}
