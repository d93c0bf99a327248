/*
 * Turns two stored Function0 callbacks into a composable two-argument function that takes a
 * Composer and an Integer. Each invoke picks one rendering call by kind and passes it both
 * callbacks, the composer and a changed-flags value, then returns Unit.
 */
package app.h5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose.ComposeHelpers;
import result.ResultKt;
import app.browser.ui2.BrowserUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable adapter that holds two Function0 values and routes by kind. Kind 0 goes to
 * ResultKt.Render, kind 1 to BrowserUiUtils.ContentScaffold, and any other kind to
 * ComposeHelpers.ModalOverlay. The two functions are always passed in constructor order.
 */
public final class ComposeFunctionPair implements Function2 {
    /**
     * Set once by the constructor from its last argument and read on every invoke to pick the
     * branch.
     */
    public final int kind;
    public final Function0 onFirst;
    public final Function0 onSecond;

    public ComposeFunctionPair(Function0 action, Function0 action2, int i, int i2) {
        this.kind = i2;
        this.onFirst = action;
        this.onSecond = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Kind 0 derives its flags from the constant 1, while the other branches use 49.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onSelect = this.onFirst;
                Function0 onReject = this.onSecond;
                ResultKt.Render(onSelect, onReject, composer, updateChangedFlags);
                // Unit is returned so the result matches Function2's Object return type.
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(49);
                Function0 onBack = this.onFirst;
                Function0 onDismiss = this.onSecond;
                BrowserUiUtils.ContentScaffold(onBack, onDismiss, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, including negative values, ends up here.
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(49);
                Function0 content = this.onFirst;
                Function0 onDismiss2 = this.onSecond;
                ComposeHelpers.ModalOverlay(content, onDismiss2, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
