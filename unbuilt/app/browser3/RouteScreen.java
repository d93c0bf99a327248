package app.browser3;

import android.os.BaseBundle;

import app.events.EventBus;
import app.ui.compose.ComposeHelpers;

import java.net.URLDecoder;

/**
 * Composable route body. Variant 0 shows the search bar seeded from the "url" argument, and any
 * other variant shows it with no url. The variant also selects the NavigatorAction and
 * TabPreloadTask codes.
 */
public final class RouteScreen implements Y3.g {
    public final int variant;
    public final Q1.A_2 navigator;
    public final EventBus model;
    public final S.W_2 state;

    public RouteScreen(int variant, EventBus model, Q1.A_2 navigator, S.W_2 state) {
        this.variant = variant;
        this.navigator = navigator;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object f(Object first, Object second, Object third, Object fourth) {
        switch (this.variant) {
            case 0:
                s.g scope = (s.g) first;
                Q1.j_2 backStackEntry = (Q1.j_2) second;
                S.o_2 composer = (S.o_2) third;
                Z3.k.f(scope, "$this$composable");
                Z3.k.f(backStackEntry, "backStackEntry");
                BaseBundle baseBundle = backStackEntry.c();
                String url = "";
                String raw;
                // A missing bundle and a missing "url" key both give an empty string, and the
                // decode below is skipped for it.
                if (baseBundle == null || (raw = baseBundle.getString("url")) == null) {
                    raw = "";
                }
                // The url argument is URL-encoded; keep the raw value if decoding fails.
                if (raw.length() > 0) {
                    try {
                        // Example: "a%2Fb+c" decodes to "a/b c", since URLDecoder turns '+' into a
                        // space.
                        raw = URLDecoder.decode(raw, "UTF-8");
                    } catch (Exception ignored) {
                    }
                    url = raw;
                }
                Z3.k.c(url);
                composer.T(1355479886);
                Q1.A_2 navigator = this.navigator;
                boolean navigatorChanged = composer.i(navigator);
                Object cachedAction = composer.H();
                S.Q_2 emptyComposerKey = S.k.a;
                // The action is rebuilt only when navigator changes or nothing is cached yet.
                // Otherwise the same instance is reused on every pass.
                if (navigatorChanged || cachedAction == emptyComposerKey) {
                    cachedAction = new NavigatorAction(navigator, 2);
                    composer.e0(cachedAction);
                }
                Y3.a_2 action = (Y3.a_2) cachedAction;
                composer.p(false);
                composer.T(1355482337);
                EventBus eventBus = this.model;
                // The non-short-circuit | keeps both composer.i calls running on every pass. Only
                // eventBus and navigator are checked, and this.state is captured when the callback
                // is built.
                boolean callbackInputsChanged = composer.i(eventBus) | composer.i(navigator);
                Object cachedCallback = composer.H();
                if (callbackInputsChanged || cachedCallback == emptyComposerKey) {
                    cachedCallback = new TabPreloadTask(0, eventBus, navigator, this.state);
                    composer.e0(cachedCallback);
                }
                Y3.c_2 callback = (Y3.c_2) cachedCallback;
                composer.p(false);
                ComposeHelpers.SearchBar(null, url, action, callback, composer, 0, 1);
                return L3.n_2.a;
            // Every variant other than 0 lands here and passes null as the url.
            default:
                s.g scope2 = (s.g) first;
                Q1.j_2 it = (Q1.j_2) second;
                S.o_2 composer2 = (S.o_2) third;
                Z3.k.f(scope2, "$this$composable");
                Z3.k.f(it, "it");
                composer2.T(1355504174);
                Q1.A_2 navigator2 = this.navigator;
                boolean navigatorChanged2 = composer2.i(navigator2);
                Object cachedAction2 = composer2.H();
                S.Q_2 emptyComposerKey2 = S.k.a;
                if (navigatorChanged2 || cachedAction2 == emptyComposerKey2) {
                    cachedAction2 = new NavigatorAction(navigator2, 3);
                    composer2.e0(cachedAction2);
                }
                Y3.a_2 action2 = (Y3.a_2) cachedAction2;
                composer2.p(false);
                composer2.T(1355506625);
                EventBus eventBus2 = this.model;
                boolean callbackInputsChanged2 = composer2.i(eventBus2) | composer2.i(navigator2);
                Object cachedCallback2 = composer2.H();
                if (callbackInputsChanged2 || cachedCallback2 == emptyComposerKey2) {
                    cachedCallback2 = new TabPreloadTask(1, eventBus2, navigator2, this.state);
                    composer2.e0(cachedCallback2);
                }
                Y3.c_2 callback2 = (Y3.c_2) cachedCallback2;
                composer2.p(false);
                ComposeHelpers.SearchBar(null, null, action2, callback2, composer2, 0, 3);
                return L3.n_2.a;
        }
    }
}
