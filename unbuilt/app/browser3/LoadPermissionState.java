package app.browser3;

import app.browser.PromptCheckTask;
import app.browser.TabManager;
import app.settings.PromptMode;
import app.settings.TabSettings;

/**
 * Coroutine body that may set $flag after a prompt check. It acts only during restore with prompt
 * mode ASK.
 */
public final class LoadPermissionState extends R3.j_2 implements Y3.e_2 {
    public final S.W_2 $flag;
    public final TabManager $state;

    public LoadPermissionState(TabManager tabManager, S.W_2 mutableState, P3.d_2 continuation) {
        super(2, continuation);
        this.$state = tabManager;
        this.$flag = mutableState;
    }

    @Override
    public final P3.d_2 create(Object value, P3.d_2 continuation) {
        // value is ignored, and the new instance captures the same TabManager and flag.
        return new LoadPermissionState(this.$state, this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPermissionState) create((j4.y_2) scope, (P3.d_2) continuation)).invokeSuspend(L3.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v0.c_2.X(result);
        // Both conditions must hold, otherwise nothing runs and $flag is left untouched.
        if (((Boolean) this.$state.restoring.getValue()).booleanValue() && TabSettings.getPromptMode() == PromptMode.ASK) {
            boolean confirmed = false;
            // Blocks until the check completes; any failure counts as "no".
            try {
                PromptCheckTask checkTask = new PromptCheckTask(this.$state, null);
                confirmed = ((Boolean) j4.z_2.v(P3.j_2.a, checkTask)).booleanValue();
            } catch (Exception ignored) {
            }
            // Only a true result writes, and $flag is never reset to false here.
            if (confirmed) {
                this.$flag.setValue(Boolean.TRUE);
            }
        }
        return L3.n_2.a;
    }
}
