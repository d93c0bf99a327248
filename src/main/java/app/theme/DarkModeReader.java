/*
 * Coroutine body that reads the stored dark_mode flag through StorageUtils.getBoolean, with false
 * as the default, and returns it as its result.
 */
package app.theme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.storage.StorageStore;
import app.storage.StorageUtils;



public final class DarkModeReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public DarkModeReader(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value and returns a fresh instance bound to completion, so each invoke runs on
        // its own object.
        return new DarkModeReader(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DarkModeReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure. The body has no suspension point, so it
        // finishes within this one call.
        ResultKt.throwOnFailure(result);
        StorageStore storageStore = StorageUtils.instance;
        return StorageUtils.getBoolean("dark_mode", false);
    }
}
