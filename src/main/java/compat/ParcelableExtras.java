package compat;

import android.content.Intent;

import app.h5.BridgeParams;

/** R8 API outline (API 33+): the typed Intent.getParcelableExtra for the "params" extra. */
public final class ParcelableExtras {
    private ParcelableExtras() {
    }

    public static Object getParams(Intent intent) {
        return intent.getParcelableExtra("params", BridgeParams.class);
    }
}
