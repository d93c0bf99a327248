/*
 * Hosts the browser's Compose screen. The constructor registers one activity-result launcher,
 * pairing a ComposeHelpers contract with an IndexedCallback that receives this activity. onCreate
 * enables edge-to-edge drawing and adds a main-looper idle handler at most once per IdleMonitor
 * flag. It then sets the Compose content, built from a ThemeState and BrowserTabContent.
 */
package com.ak.browser;

import app.ui.compose.ComposeHelpers;

import app.events.EventBus;

import app.browser3.BrowserTabContent;

import app.theme.ThemeState;

import android.os.Bundle;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function2;

import app.callback.IndexedCallback;

import app.idle.IdleCallback;
import app.idle.IdleMonitor;

import java.util.concurrent.atomic.AtomicInteger;

public final class MainActivity extends ComponentActivity {
    public static final int initialFlag = 0;
    public EventBus navigator;
    public final ActivityResultLauncher launcher;
    // Request-code counter of this activity's launcher keys (ComponentActivity's own is private).
    private final AtomicInteger requestCounter = new AtomicInteger();

    public MainActivity() {
        ComposeHelpers contract = new ComposeHelpers(4);
        IndexedCallback callback = new IndexedCallback(4, this);
        ActivityResultRegistry registry = this.getActivityResultRegistry();
        // The first registration on an instance gets "activity_rq#0". Because the counter belongs
        // to each activity, every new instance starts the same key sequence from 0.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        Lifecycle lifecycle = this.getLifecycle();
        // Registration is only allowed before the lifecycle reaches STARTED
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            // A freshly constructed activity is still INITIALIZED, so this throws only if the
            // registration is made after the lifecycle has reached STARTED.
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        // Registering with this activity as the LifecycleOwner ties the launcher to its lifecycle,
        // and the registry drops the registration when the activity is destroyed.
        launcher = registry.register(key, this, contract, callback);
    }

    @Override // androidx.activity.ComponentActivity
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        IdleMonitor idleMonitor = IdleMonitor.Companion.get(this);
        // getAndSet(true) returns the previous value. Only a caller that finds the flag false adds
        // the IdleCallback, and any later call on the same monitor skips it, so the main queue
        // never gets a duplicate handler from this path.
        if (!idleMonitor.registered.getAndSet(true)) {
            Looper.getMainLooper().getQueue().addIdleHandler(new IdleCallback(idleMonitor));
        }
        ThemeState themeState = new ThemeState(this);
        // setContent with a null parent creates the activity's root composition, and the lambda
        // renders BrowserTabContent with the ThemeState created just above.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(699173073, true, new BrowserTabContent(4, themeState, this)));
    }
}
