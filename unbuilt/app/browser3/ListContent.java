package app.browser3;

import android.content.Context;

import app.bookmark.edit.ActionDispatcher;
import app.bookmark.edit.MenuItem;
import app.browser.ui2.BrowserUiUtils2;
import app.browser2.BrowserActions;
import app.events.EventBus;
import app.ui.compose.ComposeHelpers;

import java.util.List;

/**
 * Variant 0 renders the QR scanner screen, and any other variant renders one row of an item list.
 * What source, context and action hold depends on the variant.
 */
public final class ListContent implements Y3.g {
    public final int variant;
    public final Object source;
    public final Object context;
    public final Object action;

    public ListContent(Object source, Object context, Object action, int variant) {
        this.variant = variant;
        this.source = source;
        this.context = context;
        this.action = action;
    }

    @Override
    public final Object f(Object first, Object second, Object third, Object fourth) {
        switch (this.variant) {
            case 0:
                s.g scope = (s.g) first;
                Q1.j_2 it = (Q1.j_2) second;
                S.o_2 composer = (S.o_2) third;
                Z3.k.f(scope, "$this$composable");
                Z3.k.f(it, "it");
                composer.T(1355527662);
                // In variant 0, source is the navigator, context an android Context and action an
                // EventBus.
                Q1.A_2 navigator = (Q1.A_2) this.source;
                boolean navigatorChanged = composer.i(navigator);
                Object cachedAction = composer.H();
                S.Q_2 emptyComposerKey = S.k.a;
                if (navigatorChanged || cachedAction == emptyComposerKey) {
                    cachedAction = new NavigatorAction(navigator, 4);
                    composer.e0(cachedAction);
                }
                Y3.a_2 action = (Y3.a_2) cachedAction;
                composer.p(false);
                composer.T(1355530555);
                Context context = (Context) this.context;
                // The non-short-circuit | runs composer.i for all three inputs on every pass. A
                // change in any of them rebuilds the BrowserActions callback.
                boolean contextOrNavigatorChanged = composer.i(context) | composer.i(navigator);
                EventBus eventBus = (EventBus) this.action;
                boolean callbackInputsChanged = contextOrNavigatorChanged | composer.i(eventBus);
                Object cachedCallback = composer.H();
                if (callbackInputsChanged || cachedCallback == emptyComposerKey) {
                    cachedCallback = new BrowserActions(context, navigator, eventBus, 4);
                    composer.e0(cachedCallback);
                }
                Y3.c_2 callback = (Y3.c_2) cachedCallback;
                composer.p(false);
                BrowserUiUtils2.QrScannerScreen(action, callback, null, composer, 0);
                return L3.n_2.a;
            default:
                // Here source is a List of MenuItem, context a Z3.w_2 and action a Y3.c_2.
                D.k items = (D.k) first;
                int index = ((Number) second).intValue();
                S.o_2 composer2 = (S.o_2) third;
                int changed = ((Number) fourth).intValue();
                Z3.k.f(items, "$this$items");
                // If bits 48 are unset, 32 or 16 is folded in from composer2.e(index). The row is
                // drawn unless the masked value is 144 and composer2.x() is true. Example: changed
                // 128 with e false gives 144, while 0 with e true gives 32 and draws.
                if ((((changed & 48) == 0 ? (composer2.e(index) ? 32 : 16) | changed : changed) & 145) != 144 || !composer2.x()) {
                    // index must be within the list, or List.get throws IndexOutOfBoundsException.
                    MenuItem item = (MenuItem) ((List) this.source).get(index);
                    if (item != null) {
                        composer2.T(228594487);
                        ComposeHelpers.SwitchItem(item, new ActionDispatcher((Z3.w_2) this.context, (Y3.c_2) this.action, 0), composer2, 0);
                        composer2.p(false);
                    } else {
                        // Missing entries are shown as an empty 24dp placeholder.
                        composer2.T(229060634);
                        A.c_2.a(composer2, androidx.compose.foundation.layout.c_2.f(e0.m_2.a, 24));
                        composer2.p(false);
                    }
                } else {
                    composer2.N();
                }
                return L3.n_2.a;
        }
    }
}
