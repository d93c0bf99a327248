/*
 * Zero-argument action with two behaviors chosen by constructor: mode 0 runs a guarded action, and
 * mode 1 forwards the stored flag and payload to a two-argument function. Both modes return Unit.
 */
package app.browser2;

import androidx.compose.runtime.MutableState;

import java.lang.Object;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * 条件判断动作执行器
 */
public final class ConditionalAction implements Function0 {
    public final boolean flag;
    public final Function callback;
    public final Object state;

    public final int mode;

    public ConditionalAction(boolean flag, Function0 action, MutableState state) {
        this.mode = 0;
        this.flag = flag;
        this.callback = action;
        this.state = state;
    }
    
    public ConditionalAction(Function2 function, boolean flag, Object payload) {
        this.mode = 1;
        this.callback = function;
        this.flag = flag;
        this.state = payload;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The action runs only when both the flag and the Boolean state are false; if
                // either is true the call does nothing.
                if (!flag && !((Boolean) ((MutableState) state).getValue()).booleanValue()) {
                    ((Function0) callback).invoke();
                }
                break;
            case 1:
                ((Function2) callback).invoke(Boolean.valueOf(flag), state);
                break;
        }
        return Unit.INSTANCE;
    }
}
