/*
 * Links a saved-state owner to a restore action. attach runs onRestore and then registers a
 * lifecycle observer bound to this restorer. A call made after the lifecycle leaves INITIALIZED
 * throws IllegalStateException, and so does any call after attached has been set.
 */
package app.savedstate;

import app.browser3.ThunkAction;

import app.lifecycle.RestoreObserver;

import app.state.SavedStateOwner;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import app.common.RecordPool;

public final class StateRestorer {
    public final SavedStateOwner owner;
    public final ThunkAction onRestore;
    public final RecordPool recordPool;
    /**
     * A LinkedHashMap keeps its entries in insertion order.
     */
    public final LinkedHashMap providers;
    public Bundle savedState;
    /**
     * Set to true at construction.
     */
    public boolean enabled;
    public boolean attached;
    public boolean restored;

    public StateRestorer(SavedStateOwner owner, ThunkAction onRestore) {
        this.owner = owner;
        this.onRestore = onRestore;
        this.recordPool = new RecordPool(26);
        this.providers = new LinkedHashMap<>();
        this.enabled = true;
    }

    // Only allowed once, while the owner's lifecycle is still INITIALIZED.
    public final void attach() {
        // The owner is used directly as a LifecycleOwner, so SavedStateOwner must be one.
        LifecycleOwner lifecycleOwner = this.owner;
        if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage".toString());
        } else if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.".toString());
        } else {
            // onRestore runs before the observer is added, so it still sees INITIALIZED. attached
            // is set only at the end, so if onRestore or addObserver throws, the flag stays false
            // and attach can be tried again.
            this.onRestore.invoke();
            // The observer is given this restorer, so it can reach the restorer's fields.
            lifecycleOwner.getLifecycle().addObserver(new RestoreObserver(1, this));
            this.attached = true;
        }
    }
}
