/*
 * Composable slot lambda that draws one button for a scaffold. Every kind passes the captured
 * onClick straight to the button and hands the navigator to the button's content lambda. Each
 * invoke checks the changed bits first, then either emits the button or skips the group, and
 * returns Unit. The content lambda comes from rememberComposableLambda under a key fixed for each
 * case, so it is kept across recompositions at that call site.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import app.bookmarks2.ScreenSlotLambda;
import app.download.SettingsButtonContent;
import app.theme.HomeColors;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;

/**
 * Kinds 0 to 3 draw a TextButton around SettingsButtonContent with codes 18 to 21. Any other
 * kind uses IconButton with ScreenSlotLambda code 10.
 */
public final class ScaffoldContent implements Function2 {
    /**
     * Set once at construction and used by every invoke to choose the branch.
     */
    public final int kind;
    public final Function0 onClick;
    /**
     * Used here only as an argument to SettingsButtonContent or ScreenSlotLambda.
     */
    public final HomeColors navigator;

    public ScaffoldContent(Function0 onClick, HomeColors navigator, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Cases 0 to 3 differ only in the rememberComposableLambda key and the
        // SettingsButtonContent code. Keep each key with its code when editing, since the key
        // identifies the remembered lambda.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Skipped only when the low two bits equal 2 and composer.getSkipping() allows it. Otherwise
                // the button is emitted.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-109333514, true, new SettingsButtonContent(this.navigator, 18), composer, 54), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                // Same check as case 0. With changed 6, the low bits are 2, so nothing is emitted
                // while skipping is on. With changed 0 or 3, the button is always drawn.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-39685640, true, new SettingsButtonContent(this.navigator, 19), composer2, 54), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(777624983, true, new SettingsButtonContent(this.navigator, 20), composer3, 54), composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1064850731, true, new SettingsButtonContent(this.navigator, 21), composer4, 54), composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerObj;
                // Any kind outside 0 to 3, including negative values, lands here and draws an icon
                // button instead of a text button.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // IconButton takes fewer arguments before the content, so its flags, 1572864
                    // and 62, differ from the other cases.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(913810696, true, new ScreenSlotLambda(this.navigator, 10), composer5, 54), composer5, 1572864, 62);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
