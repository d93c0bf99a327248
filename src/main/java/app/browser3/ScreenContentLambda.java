/*
 * Wraps one of three composable calls as a body taking a Composer and a flags Integer, with up to
 * five stored arguments cast per variant. Variant 0 draws a tab page, variant 1 bookmark edit
 * fields, and any other variant a dialog panel through FeatureFlags. Each branch ignores the
 * incoming flags and passes a fixed value through updateChangedFlags.
 */
package app.browser3;

import app.browser.ui.BrowserUiHelpers;
import app.theme.HomeColors;

import kotlin.Unit;

import dialogs.DialogModel;

import app.events.EventBus;

import features.FeatureFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import app.browser.TabManager;

import androidx.compose.ui.Modifier;

import app.browser.ui2.BrowserUiUtils2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The variant comes from the last int. The argument roles follow first to fifth as given, and
     * the string always lands in first.
     */
    public ScreenContentLambda(String str, Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.first = str;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    /**
     * Always variant 2. The first action is stored in fifth and the rest in second to fourth,
     * which the default branch undoes when calling panel.
     */
    public ScreenContentLambda(DialogModel dialogModel, Function0 action, Function0 action2, Function0 action3, Function0 action4, int i) {
        this.variant = 2;
        this.first = dialogModel;
        this.fifth = action;
        this.second = action2;
        this.third = action3;
        this.fourth = action4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A fixed flags value replaces the caller's, so tabPage sees the same
                // changed-state bits on every call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                EventBus eventBus = (EventBus) this.second;
                TabManager tabManager = (TabManager) this.fourth;
                Function0 action = (Function0) this.fifth;
                // Variant 0 roles: first is the String, second the EventBus, third the
                // Modifier, fourth the TabManager and fifth the Action.
                BrowserUiHelpers.tabPage((String) this.first, eventBus, (Modifier) this.third, tabManager, action, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Variant 1 roles: first and second are Strings, third and fourth callbacks, fifth
                // the HomeColors.
                Function1 callback = (Function1) this.fourth;
                HomeColors homeColors = (HomeColors) this.fifth;
                BrowserUiUtils2.BookmarkEditFields((String) this.first, (String) this.second, (Function1) this.third, callback, homeColors, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogModel dialogModel = (DialogModel) this.first;
                Function0 action3 = (Function0) this.third;
                Function0 action4 = (Function0) this.fourth;
                // fifth is passed first, so the actions reach panel in the order they were given
                // to the constructor.
                FeatureFlags.panel(dialogModel, (Function0) this.fifth, (Function0) this.second, action3, action4, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
