/*
 * Concrete CreationExtras whose map starts as a copy of another instance's entries, or of
 * EmptyCreationExtras.INSTANCE when none is given.
 */
package app.viewmodel;

import Z3.k;

public final class DefaultCreationExtras extends CreationExtras {
    public DefaultCreationExtras(CreationExtras initialExtras) {
        k.f(initialExtras, "initialExtras");
        // putAll copies the entries into this object's own map, so later puts here do not change
        // the source map.
        this.extras.putAll(initialExtras.extras);
    }

    public DefaultCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }
}
