package app.browser3;

import app.browser.TabManager;

/**
 * One-shot copy of $syncState into the TabManager's loading state. Later changes are not followed
 * by this run.
 */
public final class SyncStateCollector extends R3.j_2 implements Y3.e_2 {
    public final TabManager $state;
    public final S.W_2 $syncState;

    public SyncStateCollector(TabManager tabManager, S.W_2 mutableState, P3.d_2 continuation) {
        super(2, continuation);
        this.$state = tabManager;
        this.$syncState = mutableState;
    }

    @Override
    public final P3.d_2 create(Object value, P3.d_2 continuation) {
        return new SyncStateCollector(this.$state, this.$syncState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncStateCollector) create((j4.y_2) scope, (P3.d_2) continuation)).invokeSuspend(L3.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v0.c_2.X(result);
        // $syncState must hold a Boolean or null, otherwise the cast throws ClassCastException.
        this.$state.loading.setValue((Boolean) this.$syncState.getValue());
        return L3.n_2.a;
    }
}
