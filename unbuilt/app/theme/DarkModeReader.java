package app.theme;

import app.storage.StorageStore;
import app.storage.StorageUtils;

import L3.n_2;

import j4.y_2;

/**
 * Suspend block that returns the stored dark_mode flag, or false when the key is absent. Unlike
 * ThemeModeReader, it never looks at follow_system.
 */
public final class DarkModeReader extends R3.j_2 implements Y3.e_2 {
    public DarkModeReader(int arity, P3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final P3.d_2 create(Object value, P3.d_2 completion) {
        return new DarkModeReader(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DarkModeReader) create((y_2) scope, (P3.d_2) completion)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v0.c_2.X(result);
        StorageStore storageStore = StorageUtils.instance;
        return StorageUtils.getBoolean("dark_mode", false);
    }
}
