package edit;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The save button of the quick-access sheet: hands the entered title and url to onSubmit, then closes the sheet. */
public final class EditSubmitAction implements Function0 {
    public final Function2 onSubmit;
    public final Function0 onDismiss;
    public final MutableState title;
    public final MutableState url;

    public EditSubmitAction(Function2 onSubmit, Function0 onDismiss, MutableState title, MutableState url, int kind) {
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.title = title;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        this.onSubmit.invoke(this.title.getValue(), this.url.getValue());
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
