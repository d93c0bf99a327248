/*
 * A coroutine lambda that asks for the camera permission through the launcher only when the
 * permission state holds false; when it holds true, it does nothing. It finishes without
 * suspending.
 */
package app.ui2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class PermissionRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher launcher;
    public final MutableState permissionState;

    public PermissionRequestEffect(ActivityResultLauncher launcher, MutableState permissionState, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.permissionState = permissionState;
    }

    /**
     * Each start builds a new instance that shares the same launcher and state holder; the scope
     * value is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PermissionRequestEffect(this.launcher, this.permissionState, completion);
    }

    @Override
    public final Object invoke(Object o, Object completion) {
        return ((PermissionRequestEffect) create((CoroutineScope) o, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown before the launcher is touched.
        ResultKt.throwOnFailure(result);
        // The state must hold a non-null Boolean, because unboxing null would throw. The value is
        // read once per run, so later changes need another run.
        boolean hasPermission = ((Boolean) this.permissionState.getValue()).booleanValue();
        if (!hasPermission)
            this.launcher.launch("android.permission.CAMERA");
        return Unit.INSTANCE;
    }
}
