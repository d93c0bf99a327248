package com.ak.browser;

import app.ui.compose.ComposeHelpers;

import app.eventbus.EventBus;

import app.browser3.BrowserTabContent;

import app.theme.ThemeState;

import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.p_2;
import androidx.lifecycle.z_2;

import app.activity.ComposeHostActivity;
import app.activity.ResultRegistry;
import app.activity.SystemBarsStyler;

import app.callback.IndexedCallback;

import app.composable.ComposableLambda;

import app.content.ContentSetter;

import app.result.LifecycleContainer;
import app.result.ResultLauncher;
import app.result.ResultLifecycleObserver;

import app.idle.IdleCallback;
import app.idle.IdleMonitor;

import java.util.LinkedHashMap;

public final class MainActivity extends ComposeHostActivity {
    public static final int initialFlag = 0;
    public EventBus navigator;
    public final ResultLauncher launcher;

    /**
     * The result launcher is registered in the constructor because registration once the lifecycle
     * is STARTED or later throws.
     */
    public MainActivity() {
        ComposeHelpers contract = new ComposeHelpers(4);
        IndexedCallback callback = new IndexedCallback(4, this);
        ResultRegistry registry = this.resultRegistry;
        // Every registration takes a new counter value, so each launcher gets its own key within
        // the registry.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        z_2 lifecycle = this.lifecycleRegistry;
        // Registration is only allowed before the lifecycle reaches STARTED
        if (lifecycle.d.compareTo(p_2.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.d
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.registerKey(key);
        LinkedHashMap containers = registry.lifecycleContainers;
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        // An existing container for the key is reused so its earlier observers stay attached.
        // Otherwise a new one is bound to this lifecycle.
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        container.lifecycle.a(observer);
        container.observers.add(observer);
        containers.put(key, container);
        // The launcher needs the same registry, key and contract the observer was registered with.
        launcher = new ResultLauncher(registry, key, contract, 0);
    }

    @Override // app.activity.ComposeHostActivity
    public final void onCreate(Bundle bundle) {
        SystemBarsStyler.apply(this, null, 3);
        super.onCreate(bundle);
        IdleMonitor idleMonitor = IdleMonitor.Companion.get(this);
        // getAndSet lets only the first caller add the idle handler, so repeated activity
        // creations never add a second one for this monitor.
        if (!idleMonitor.registered.getAndSet(true)) {
            Looper.getMainLooper().getQueue().addIdleHandler(new IdleCallback(idleMonitor));
        }
        ThemeState themeState = new ThemeState(this);
        ContentSetter.setContent(this, new ComposableLambda(699173073, new BrowserTabContent(4, themeState, this), true));
    }
}
