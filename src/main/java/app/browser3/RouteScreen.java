/*
 * Navigation destination bodies that show the search bar. Both variants remember a
 * NavigationCallback keyed on the navigator and a SearchAction keyed on the event bus and
 * navigator, then pass them to ComposeHelpers.SearchBar. Variant 0 reads and decodes a url route
 * argument first. The MutableState given to the constructor is passed into each SearchAction when
 * it is built.
 */
package app.browser3;

import android.os.BaseBundle;

import app.events.EventBus;
import app.ui.compose.ComposeHelpers;

import java.net.URLDecoder;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable route body. Variant 0 shows the search bar seeded from the "url" argument, and any
 * other variant shows it with no url. The variant also selects the NavigationCallback and
 * SearchAction codes.
 */
public final class RouteScreen implements Function4 {
    public final int variant;
    public final NavHostController navigator;
    public final EventBus model;
    public final MutableState state;

    /**
     * Parameter order is variant, model, navigator, state, which is not the order the fields are
     * assigned. Callers must pass the model before the navigator.
     */
    public RouteScreen(int variant, EventBus model, NavHostController navigator, MutableState state) {
        this.variant = variant;
        this.navigator = navigator;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) first;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) second;
                Composer composer = (Composer) third;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                BaseBundle baseBundle = backStackEntry.getArguments();
                String url = "";
                String raw;
                // A missing argument bundle and a missing url key are handled the same way: both
                // give an empty raw value.
                if (baseBundle == null || (raw = baseBundle.getString("url")) == null) {
                    raw = "";
                }
                // The url argument is URL-encoded; keep the raw value if decoding fails.
                if (raw.length() > 0) {
                    try {
                        // URLDecoder turns %XX sequences and '+' into characters. Example:
                        // "a%20b+c" becomes "a b c".
                        raw = URLDecoder.decode(raw, "UTF-8");
                    } catch (Exception ignored) {
                    }
                    // url stays "" when raw is empty, so the search bar is then seeded with an
                    // empty string, not null.
                    url = raw;
                }
                Intrinsics.checkNotNull(url);
                composer.startReplaceGroup(1355479886);
                NavHostController navigator = this.navigator;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object cachedAction = composer.rememberedValue();
                Object emptyComposerKey = Composer.Companion.getEmpty();
                // The slot is empty on the first composition. After that, the callback with code 2
                // is rebuilt only for a different navigator instance.
                if (navigatorChanged || cachedAction == emptyComposerKey) {
                    cachedAction = new NavigationCallback(navigator, 2);
                    composer.updateRememberedValue(cachedAction);
                }
                Function0 action = (Function0) cachedAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1355482337);
                EventBus eventBus = this.model;
                // The non-short-circuit | runs both changedInstance checks on every pass, so the
                // composer records both inputs.
                boolean callbackInputsChanged = composer.changedInstance(eventBus) | composer.changedInstance(navigator);
                Object cachedCallback = composer.rememberedValue();
                if (callbackInputsChanged || cachedCallback == emptyComposerKey) {
                    // state is not a remember key. A different MutableState alone does not rebuild
                    // this SearchAction, which keeps the one it captured.
                    cachedCallback = new SearchAction(0, eventBus, navigator, this.state);
                    composer.updateRememberedValue(cachedCallback);
                }
                Function1 callback = (Function1) cachedCallback;
                composer.endReplaceGroup();
                // Variant 0 passes the decoded url as the second argument.
                ComposeHelpers.SearchBar(null, url, action, callback, composer, 0, 1);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope scope2 = (AnimatedContentScope) first;
                NavBackStackEntry it = (NavBackStackEntry) second;
                Composer composer2 = (Composer) third;
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                composer2.startReplaceGroup(1355504174);
                // The default path has no route arguments and uses codes 3 and 1 in place of 2 and
                // 0.
                NavHostController navigator2 = this.navigator;
                boolean navigatorChanged2 = composer2.changedInstance(navigator2);
                Object cachedAction2 = composer2.rememberedValue();
                Object emptyComposerKey2 = Composer.Companion.getEmpty();
                if (navigatorChanged2 || cachedAction2 == emptyComposerKey2) {
                    cachedAction2 = new NavigationCallback(navigator2, 3);
                    composer2.updateRememberedValue(cachedAction2);
                }
                Function0 action2 = (Function0) cachedAction2;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1355506625);
                EventBus eventBus2 = this.model;
                boolean callbackInputsChanged2 = composer2.changedInstance(eventBus2) | composer2.changedInstance(navigator2);
                Object cachedCallback2 = composer2.rememberedValue();
                if (callbackInputsChanged2 || cachedCallback2 == emptyComposerKey2) {
                    cachedCallback2 = new SearchAction(1, eventBus2, navigator2, this.state);
                    composer2.updateRememberedValue(cachedCallback2);
                }
                Function1 callback2 = (Function1) cachedCallback2;
                composer2.endReplaceGroup();
                // Passes null where variant 0 passes the url.
                ComposeHelpers.SearchBar(null, null, action2, callback2, composer2, 0, 3);
                return Unit.INSTANCE;
        }
    }
}
