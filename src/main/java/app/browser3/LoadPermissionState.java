/*
 * Coroutine body that may turn on a boolean flag when tabs are being restored. It runs only if the
 * TabManager reports restoring and the restore prompt setting is ASK. It then runs a
 * PromptCheckTask to completion and sets the flag to true only on a true result. The flag is never
 * set to false here, so an earlier true value stays.
 */
package app.browser3;

import app.browser.PromptCheckTask;
import app.browser.TabManager;
import app.settings.TabSettings;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import tabs.AutoRestoreOption;

public final class LoadPermissionState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $flag;
    public final TabManager $state;

    public LoadPermissionState(TabManager tabManager, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$state = tabManager;
        this.$flag = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPermissionState(this.$state, this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPermissionState) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both conditions must hold. If either fails, the body returns Unit without touching the
        // flag. restoring must hold a Boolean, or the cast throws.
        if (((Boolean) this.$state.restoring.getValue()).booleanValue() && TabSettings.getPromptMode() == AutoRestoreOption.ASK) {
            boolean confirmed = false;
            // Blocks until the check completes; any failure counts as "no".
            try {
                PromptCheckTask checkTask = new PromptCheckTask(this.$state, null);
                // runBlocking holds the thread that runs this body until the task returns its
                // Boolean.
                confirmed = ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, checkTask)).booleanValue();
            } catch (Exception ignored) {
            }
            // A false result, or a caught exception that leaves confirmed false, leaves the flag
            // unchanged.
            if (confirmed) {
                this.$flag.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
