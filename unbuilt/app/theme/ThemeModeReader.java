package app.theme;

import app.storage.StorageStore;
import app.storage.StorageUtils;

import L3.n_2;

import j4.y_2;

/**
 * Suspend block that reads the stored theme mode as an Integer. follow_system takes precedence:
 * when it and dark_mode are both true the result is -1. With neither key stored the result is 1.
 */
public final class ThemeModeReader extends R3.j_2 implements Y3.e_2 {
    public ThemeModeReader(int arity, P3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final P3.d_2 create(Object value, P3.d_2 completion) {
        return new ThemeModeReader(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast to y_2 but not used in any other way.
        return ((ThemeModeReader) create((y_2) scope, (P3.d_2) completion)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v0.c_2.X(result);
        StorageStore storageStore = StorageUtils.instance;
        // -1 follows the system, 2 is dark, 1 is light
        int mode = StorageUtils.getBoolean("follow_system", false) ? -1 : StorageUtils.getBoolean("dark_mode", false) ? 2 : 1;
        return new Integer(mode);
    }
}
