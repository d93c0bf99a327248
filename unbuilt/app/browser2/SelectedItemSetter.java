package app.browser2;

import S.W_2;

/**
 * Coroutine body that writes itemId into stateHolder. A null itemId sets the state to null.
 */
public final class SelectedItemSetter extends R3.j_2 implements Y3.e_2 {
    public final Integer itemId;
    public final W_2 stateHolder;

    public SelectedItemSetter(Integer num, W_2 mutableState, P3.d_2 continuation) {
        super(2, continuation);
        this.itemId = num;
        this.stateHolder = mutableState;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        return new SelectedItemSetter(this.itemId, this.stateHolder, continuation);
    }

    /**
     * Runs the body right away on a fresh copy and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedItemSetter setter = (SelectedItemSetter) create(obj, (P3.d_2) obj2);
        L3.n_2 unit = L3.n_2.a;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v0.c_2.X(obj);
        this.stateHolder.setValue(this.itemId);
        return L3.n_2.a;
    }
}
