/*
 * Returned from a DisposableEffect, so Compose calls dispose when the effect leaves composition or
 * its keys change. For any kind other than 5, dispose does nothing.
 */
package effects;

import androidx.compose.runtime.DisposableEffectResult;

import app.settings.TabSettings;
import tab.TabSettingsListener;

/** onDispose of the DisposableEffects; kind 5 unregisters a settings listener. */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object listener;

    public DisposeAction(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        if (this.kind == 5) {
            TabSettings.listeners.remove((TabSettingsListener) this.listener);
        }
    }
}
