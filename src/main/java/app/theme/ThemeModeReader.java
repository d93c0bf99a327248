/*
 * Coroutine body that combines the stored follow_system and dark_mode flags into one integer theme
 * mode and returns it.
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



public final class ThemeModeReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public ThemeModeReader(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value and returns a fresh instance bound to completion, so each invoke runs its
        // own copy.
        return new ThemeModeReader(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThemeModeReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StorageStore storageStore = StorageUtils.instance;
        // -1 follows the system, 2 is dark, 1 is light
        int mode = StorageUtils.getBoolean("follow_system", false) ? -1 : StorageUtils.getBoolean("dark_mode", false) ? 2 : 1;
        return new Integer(mode);
    }
}
