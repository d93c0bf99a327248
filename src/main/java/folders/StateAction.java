package folders;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The 新建文件夹 row of the folder picker: asks for the new-folder dialog through callback and folds the folder list. */
public final class StateAction implements Function0 {
    public final Function1 callback;
    public final MutableState expanded;

    public StateAction(int kind, Function1 callback, MutableState expanded) {
        this.callback = callback;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.TRUE);
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
