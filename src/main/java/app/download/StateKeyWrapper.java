package app.download;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An androidx.lifecycle.Observer handing each value on to a Function1 (DownloadViewModel's
 * observer of the service's bound flag).
 */
public final class StateKeyWrapper implements Observer {
    public final Function1 function;

    public StateKeyWrapper(Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
