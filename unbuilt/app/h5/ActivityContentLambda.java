package app.h5;

import app.browser3.ThunkAction;
import browser.ThunkCallback;
import app.theme.AppTheme;
import app.browser.util.BrowserUtilsKt;

import P.B_2;
import P.D_2;
import P.N0_2;

import androidx.compose.foundation.layout.FillElement;

import com.ak.browser.ui.common.GenericComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body with three nesting levels that build one another: kind 2 wraps kind 1 in
 * ThemeContent, kind 1 wraps kind 0 in N0_2.a, and kind 0 draws HistoryEntryContent. Every level
 * passes the same route, params and activity down.
 */
public final class ActivityContentLambda implements Function2 {
    public final int kind;

    public final ComposeRoute route;

    public final BridgeParams params;

    public final GenericComposeActivity activity;

    public ActivityContentLambda(ComposeRoute composeRoute, BridgeParams bridgeParams, GenericComposeActivity genericComposeActivity, int i) {
        this.kind = i;
        this.route = composeRoute;
        this.params = bridgeParams;
        this.activity = genericComposeActivity;
    }

    // kind selects the level: 0 the screen content, 1 the surface around it, otherwise the theme around that
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        GenericComposeActivity genericComposeActivity = this.activity;
        ComposeRoute composeRoute = this.route;
        BridgeParams bridgeParams = this.params;
        switch (i) {
            case 0:
                S.o_2 composer = (S.o_2) obj;
                // The body is replaced by N() only when the low two bits of the flags equal 2 and
                // x() returns true; any other flag value runs it.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    composer.T(1370441605);
                    boolean changed = composer.g(genericComposeActivity);
                    Object rememberedValue = composer.H();
                    // A new ThunkCallback is built only when g reports the activity as changed or
                    // H() returns S.k.a; otherwise the object from H() is reused.
                    if (changed || rememberedValue == S.k.a) {
                        rememberedValue = new ThunkCallback(2, genericComposeActivity);
                        composer.e0(rememberedValue);
                    }
                    Function1 callback1 = (Function1) rememberedValue;
                    composer.p(false);
                    composer.T(1370452130);
                    boolean changed2 = composer.g(genericComposeActivity);
                    Object rememberedValue2 = composer.H();
                    // Same rule as above for the ThunkAction, under its own T group.
                    if (changed2 || rememberedValue2 == S.k.a) {
                        rememberedValue2 = new ThunkAction(2, genericComposeActivity);
                        composer.e0(rememberedValue2);
                    }
                    Function0 action = (Function0) rememberedValue2;
                    composer.p(false);
                    BrowserUtilsKt.HistoryEntryContent(composeRoute, bridgeParams, callback1, action, composer, 0);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            case 1:
                S.o_2 composer2 = (S.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    N0_2.a(fillElement, null, ((B_2) composer2.k(D_2.a)).n, 0L, 0.0f, 0.0f, a0.e_2.e(-312139697, new ActivityContentLambda(composeRoute, bridgeParams, genericComposeActivity, 0), composer2), composer2, 12582918, 122);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
            default:
                S.o_2 composer3 = (S.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    AppTheme.ThemeContent(null, false, a0.e_2.e(584677044, new ActivityContentLambda(composeRoute, bridgeParams, genericComposeActivity, 1), composer3), composer3, 384, 3);
                } else {
                    composer3.N();
                }
                return Unit.INSTANCE;
        }
    }
}
