/*
 * Composable body with two modes chosen by variant, which also decides how the three Object fields
 * are cast. Variant 0 is a navigation destination that shows the QR scanner screen. It remembers a
 * NavigationCallback and a BrowserActions callback in the composer and rebuilds each only when one
 * of its inputs changes. Any other variant draws one lazy-grid cell: the MenuItem at the given
 * index as a switch row, or a fixed-size spacer when that entry is null. Each startReplaceGroup is
 * closed by endReplaceGroup before the next group opens.
 */
package app.browser3;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.bookmark.edit.ActionDispatcher;
import app.bookmark.edit.MenuItem;
import app.browser.ui2.BrowserUiUtils2;
import app.browser2.BrowserActions;
import app.events.EventBus;
import app.ui.compose.ComposeHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import layoutkit.Spacers;

public final class ListContent implements Function4 {
    /**
     * 0 selects the navigation screen. Every other value selects the grid-cell path.
     */
    public final int variant;
    public final Object source;
    public final Object context;
    public final Object action;

    /**
     * No checks are done here. A field's type is only fixed once invoke casts it for the chosen
     * variant.
     */
    public ListContent(Object source, Object context, Object action, int variant) {
        this.variant = variant;
        this.source = source;
        this.context = context;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) first;
                NavBackStackEntry it = (NavBackStackEntry) second;
                Composer composer = (Composer) third;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                composer.startReplaceGroup(1355527662);
                // In variant 0, source must be a NavHostController, context a Context and action
                // an EventBus. Otherwise the casts below throw ClassCastException.
                NavHostController navigator = (NavHostController) this.source;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object cachedAction = composer.rememberedValue();
                Object emptyComposerKey = Composer.Companion.getEmpty();
                // The remembered slot is empty on the first composition. On later passes the
                // stored callback is reused unless a different navigator instance is seen.
                if (navigatorChanged || cachedAction == emptyComposerKey) {
                    cachedAction = new NavigationCallback(navigator, 4);
                    composer.updateRememberedValue(cachedAction);
                }
                // The cast assumes the remembered slot in this group only ever holds the
                // NavigationCallback stored above.
                Function0 action = (Function0) cachedAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1355530555);
                Context context = (Context) this.context;
                // The non-short-circuit | runs composer.changedInstance for all three inputs on every pass. A
                // change in any of them rebuilds the BrowserActions callback.
                boolean contextOrNavigatorChanged = composer.changedInstance(context) | composer.changedInstance(navigator);
                EventBus eventBus = (EventBus) this.action;
                boolean callbackInputsChanged = contextOrNavigatorChanged | composer.changedInstance(eventBus);
                Object cachedCallback = composer.rememberedValue();
                // The BrowserActions callback uses the same remember pattern with code 4, keyed on
                // context, navigator and eventBus.
                if (callbackInputsChanged || cachedCallback == emptyComposerKey) {
                    cachedCallback = new BrowserActions(context, navigator, eventBus, 4);
                    composer.updateRememberedValue(cachedCallback);
                }
                Function1 callback = (Function1) cachedCallback;
                composer.endReplaceGroup();
                // Both callbacks reach the scanner screen as the same instances across
                // recompositions while their inputs are unchanged.
                BrowserUiUtils2.QrScannerScreen(action, callback, null, composer, 0);
                return Unit.INSTANCE;
            default:
                // Here source is a List of MenuItem, context a Ref.ObjectRef and action a Function1.
                LazyGridItemScope items = (LazyGridItemScope) first;
                // index is the grid position and is used directly as the list index.
                int index = ((Number) second).intValue();
                Composer composer2 = (Composer) third;
                int changed = ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                // If bits 48 are unset, 32 or 16 is folded in from composer2.changed(index). The row is
                // drawn unless the masked value is 144 and composer2.getSkipping() is true. Example: changed
                // 128 with changed false gives 144, while 0 with changed true gives 32 and draws.
                if ((((changed & 48) == 0 ? (composer2.changed(index) ? 32 : 16) | changed : changed) & 145) != 144 || !composer2.getSkipping()) {
                    // List.get throws IndexOutOfBoundsException when index is not within the
                    // list's size.
                    MenuItem item = (MenuItem) ((List) this.source).get(index);
                    if (item != null) {
                        composer2.startReplaceGroup(228594487);
                        // The ActionDispatcher is not remembered. A new one with code 0 is built
                        // on every pass that draws the row, using the shared ObjectRef and the
                        // action function.
                        ComposeHelpers.SwitchItem(item, new ActionDispatcher((Ref.ObjectRef) this.context, (Function1) this.action, 0), composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // Missing entries are shown as an empty 24dp placeholder.
                        composer2.startReplaceGroup(229060634);
                        Spacers.spacer(composer2, modifiers.SizeModifiers.size(Modifier.Companion, 24));
                        composer2.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the previous output of this cell.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
