package app.browser3;

import E0.j1_2;

import N2.PrivacyScreenLambda;

import Y2.SearchBar;
import Y2.SearchViewModel;

import Z2.SettingsCallback;

import android.content.Context;

import app.ui.browser.BrowserComposables;

/**
 * Action with three variants, selected by {@link #variant}; the meaning of the
 * stored arguments depends on the variant.
 */
public final class CookieClearAction implements Y3.a_2 {
    /**
     * Set only by the constructors: 0 runs the permission flow, 1 submits a query, and 2 saves the
     * auto-restore option. invoke() treats every value other than 0 and 1 like 2.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final S.W_2 state;

    public CookieClearAction(j1_2 controller, Y3.c_2 callback, SearchViewModel searchViewModel, S.W_2 mutableState) {
        this.variant = 1;
        this.first = controller;
        this.second = callback;
        this.third = searchViewModel;
        this.state = mutableState;
    }

    public CookieClearAction(Context context, d.i_2 launcher, S.W_2 mutableState, S.W_2 mutableState2) {
        this.variant = 0;
        this.first = context;
        this.second = launcher;
        this.state = mutableState;
        this.third = mutableState2;
    }

    /**
     * Fields are stored out of argument order. invoke() passes state, third, second, first, so
     * saveAutoRestoreOption receives the arguments in the order given here.
     */
    public CookieClearAction(S.W_2 mutableState, S.W_2 mutableState2, S.W_2 mutableState3, SettingsCallback settingsCallback) {
        this.variant = 2;
        this.first = settingsCallback;
        this.state = mutableState;
        this.third = mutableState2;
        this.second = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Reset before the permission check, so the state is false on both paths.
                this.state.setValue(Boolean.FALSE);
                String[] requiredPermissions = BrowserComposables.getRequiredPermissions((Context) this.first);
                if (requiredPermissions.length == 0) {
                    // Nothing left to request: run the pending action, if any.
                    S.W_2 mutableState = (S.W_2) this.third;
                    L3.g pending = (L3.g) mutableState.getValue();
                    if (pending != null) {
                        Y3.a_2 action = (Y3.a_2) pending.a;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    // The pending entry is cleared even when it or its action is null. When
                    // permissions are requested instead, it stays stored.
                    mutableState.setValue(null);
                } else {
                    ((d.i_2) this.second).a(requiredPermissions);
                }
                return L3.n_2.a;
            case 1:
                j1_2 controller = (j1_2) this.first;
                Y3.c_2 callback = (Y3.c_2) this.second;
                SearchBar.submitQuery(controller, callback, (SearchViewModel) this.third, this.state);
                return L3.n_2.a;
            default:
                PrivacyScreenLambda.saveAutoRestoreOption(this.state, (S.W_2) this.third, (S.W_2) this.second, (SettingsCallback) this.first);
                return L3.n_2.a;
        }
    }
}
