package app.theme;

import app.storage.StorageStore;

import M3.E_2;

import S.e0_2;

import android.content.Context;

import j4.H_2;
import j4.z_2;

/**
 * Holds the darkMode and followSystem flags read from storage. prefs and scope are assigned before
 * the loaders are created because the loaders receive this object.
 */
public final class ThemeState {
    public final e0_2 darkMode;
    public final e0_2 followSystem;
    public final StorageStore prefs;
    public final o4.e_2 scope;

    public ThemeState(Context context) {
        Z3.k.f(context, "context");
        this.prefs = new StorageStore(context);
        this.scope = z_2.a(E_2.S(z_2.b(), H_2.b));
        DarkModeLoader darkModeLoader = new DarkModeLoader(this, null);
        P3.j_2 emptyContext = P3.j_2.a;
        this.darkMode = S.b_2.r(z_2.v(emptyContext, darkModeLoader));
        this.followSystem = S.b_2.r(z_2.v(emptyContext, new FollowSystemLoader(this, null)));
    }

    public final boolean isFollowSystem() {
        // Unboxing the held value throws NullPointerException if it is null.
        return (Boolean) this.followSystem.getValue();
    }

    public final boolean isDarkMode() {
        return (Boolean) this.darkMode.getValue();
    }
}
