/*
 * Bundles one of three zero-argument actions for Compose callbacks. The constructor used fixes the
 * variant and how the four stored values are read back. The permission variant resets a flag and
 * asks BrowserComposables which permissions are still needed. It then either launches a request
 * for them or runs and discards a pending action held in a state. The other two variants only
 * unpack their fields and delegate to SearchBar.submitQuery or
 * PrivacyScreenLambda.applyAutoRestoreOption.
 */
package app.browser3;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.browser2.PrivacyScreenLambda;
import app.search.SearchBar;
import app.search.SearchViewModel;

import app.ui.browser.BrowserComposables;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tabs.AutoRestoreOption;

/**
 * Action with three variants, selected by {@link #variant}; the meaning of the
 * stored arguments depends on the variant.
 */
public final class CookieClearAction implements Function0 {
    /**
     * Set only by the constructors: 1 for the search form, 0 for the permission form, 2 for the
     * auto-restore form. invoke treats any value other than 0 and 1 as the auto-restore form.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState state;

    /**
     * Stores the arguments in order, and invoke passes them to submitQuery in that same order:
     * controller, callback, view model, state.
     */
    public CookieClearAction(SoftwareKeyboardController controller, Function1 callback, SearchViewModel searchViewModel, MutableState mutableState) {
        this.variant = 1;
        this.first = controller;
        this.second = callback;
        this.third = searchViewModel;
        this.state = mutableState;
    }

    /**
     * state is the flag reset on every invoke. third must hold a nullable Pair whose first element
     * is the pending Function0, or the casts in invoke throw.
     */
    public CookieClearAction(Context context, ManagedActivityResultLauncher launcher, MutableState mutableState, MutableState mutableState2) {
        this.variant = 0;
        this.first = context;
        this.second = launcher;
        this.state = mutableState;
        this.third = mutableState2;
    }

    /**
     * Fields are stored out of argument order. invoke() passes state, third, second, first, so
     * applyAutoRestoreOption receives the arguments in the order given here.
     */
    public CookieClearAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, AutoRestoreOption settingsCallback) {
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
                // Reset before the check, so the flag is false on both the request path and the
                // direct-run path.
                this.state.setValue(Boolean.FALSE);
                String[] requiredPermissions = BrowserComposables.getRequiredPermissions((Context) this.first);
                if (requiredPermissions.length == 0) {
                    // Nothing left to request: run the pending action, if any.
                    MutableState mutableState = (MutableState) this.third;
                    Pair pending = (Pair) mutableState.getValue();
                    if (pending != null) {
                        // A null Pair or a null first element just skips the call.
                        Function0 action = (Function0) pending.getFirst();
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    // Cleared each time this branch runs, so a stored action runs at most once. A
                    // later invoke does nothing here until a new Pair is stored.
                    mutableState.setValue(null);
                } else {
                    ((ManagedActivityResultLauncher) this.second).launch(requiredPermissions);
                }
                return Unit.INSTANCE;
            case 1:
                SoftwareKeyboardController controller = (SoftwareKeyboardController) this.first;
                Function1 callback = (Function1) this.second;
                SearchBar.submitQuery(controller, callback, (SearchViewModel) this.third, this.state);
                return Unit.INSTANCE;
            default:
                PrivacyScreenLambda.applyAutoRestoreOption(this.state, (MutableState) this.third, (MutableState) this.second, (AutoRestoreOption) this.first);
                return Unit.INSTANCE;
        }
    }
}
