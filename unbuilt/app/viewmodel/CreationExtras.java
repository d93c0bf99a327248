/*
 * Base type that holds creation extras in an insertion-ordered map. Equality, hashing and text are
 * all derived from that map.
 */
package app.viewmodel;

import Z3.k;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object other) {
        // Returns true only for another CreationExtras, and then k.a applied to the two maps
        // decides.
        return (other instanceof CreationExtras) && k.a(this.extras, ((CreationExtras) other).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
