package app.browser3;

import app.browser.ui.BrowserUiHelpers;
import app.theme.HomeColors;

import core.Unit;

import dialogs.DialogModel;

import events.EventBus;

import features.FeatureFlags;

import functions.Action;
import functions.Callback1;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerKt;

import app.browser.TabManager;

import ui.ModifierCompanion;

import widgets.UiUtils2;

/**
 * Generic holder for three bodies. The fields' roles depend on variant, and a wrong type throws
 * ClassCastException when that body runs.
 */
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * variant comes from the last int, and i is not stored. In variant 1, first and second must
     * both be Strings.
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
     * The trailing int is ignored and variant is always 2. The actions are stored out of order,
     * and the default branch reverses the mapping, so panel receives them in constructor order.
     */
    public ScreenContentLambda(DialogModel dialogModel, Action action, Action action2, Action action3, Action action4, int i) {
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
                int changedFlags = ComposerKt.updateChangedFlags(24577);
                EventBus eventBus = (EventBus) this.second;
                TabManager tabManager = (TabManager) this.fourth;
                Action action = (Action) this.fifth;
                // Variant 0 roles: first is the String, second the EventBus, third the
                // ModifierCompanion, fourth the TabManager and fifth the Action.
                BrowserUiHelpers.tabPage((String) this.first, eventBus, (ModifierCompanion) this.third, tabManager, action, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ComposerKt.updateChangedFlags(1);
                Callback1 callback = (Callback1) this.fourth;
                HomeColors homeColors = (HomeColors) this.fifth;
                // Variant 1 roles: two Strings, two Callback1 values and HomeColors in fifth.
                UiUtils2.editRow((String) this.first, (String) this.second, (Callback1) this.third, callback, homeColors, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = ComposerKt.updateChangedFlags(1);
                DialogModel dialogModel = (DialogModel) this.first;
                Action action3 = (Action) this.third;
                Action action4 = (Action) this.fourth;
                FeatureFlags.panel(dialogModel, (Action) this.fifth, (Action) this.second, action3, action4, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
