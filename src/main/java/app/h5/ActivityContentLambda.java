package app.h5;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import app.browser3.ThunkAction;
import app.browser3.ActionDispatcher;
import app.theme.AppTheme;
import app.browser.util.BrowserUtilsKt;

import material.ColorSchemes;
import material.Surfaces;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;

import com.ak.browser.ui.common.GenericComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body with three nesting levels that build one another: kind 2 wraps kind 1 in
 * ThemeContent, kind 1 wraps kind 0 in Surfaces.surface, and kind 0 draws HistoryEntryContent. Every level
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
                Composer composer = (Composer) obj;
                // The body is replaced by skipToGroupEnd() only when the low two bits of the flags equal 2 and
                // getSkipping() returns true; any other flag value runs it.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1370441605);
                    boolean changed = composer.changed(genericComposeActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ActionDispatcher is built only when changed reports the activity as changed or
                    // rememberedValue() returns Composer.Companion.getEmpty(); otherwise the object from rememberedValue() is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionDispatcher(2, genericComposeActivity);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 callback1 = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1370452130);
                    boolean changed2 = composer.changed(genericComposeActivity);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Same rule as above for the ThunkAction, under its own startReplaceGroup group.
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ThunkAction(2, genericComposeActivity);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 action = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    BrowserUtilsKt.HistoryEntryContent(composeRoute, bridgeParams, callback1, action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Modifier fillElement = modifiers.SizeModifiers.fillMaxSize;
                    Surfaces.surface(fillElement, null, ColorSchemes.background((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-312139697, true, new ActivityContentLambda(composeRoute, bridgeParams, genericComposeActivity, 0), composer2, 54), composer2, 12582918, 122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    AppTheme.ThemeContent(null, false, ComposableLambdaKt.rememberComposableLambda(584677044, true, new ActivityContentLambda(composeRoute, bridgeParams, genericComposeActivity, 1), composer3, 54), composer3, 384, 3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
