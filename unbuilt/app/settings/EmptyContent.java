package app.settings;

/**
 * Draws nothing. It only lets the composer skip when nothing changed.
 */
public final class EmptyContent implements Y3.e_2 {
    public static final EmptyContent instance = new EmptyContent();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        S.o_2 composer = (S.o_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        }
        return L3.n_2.a;
    }
}
