/*
 * Supplies three composable bodies, picked by i, that all read the same state holder. Case 0 draws
 * an icon of size 20 whose drawable id comes from the state. Case 1 draws a button with the cancel
 * content, and its click builds a StateUpdater on the same state. Any other i shows a prompt text
 * with the state's string appended. Each case first checks whether the composer can skip the whole
 * group.
 */
package app.files.ui;


import helpers.StringSteps;
import androidx.compose.ui.res.PainterResources_androidKt;

import material.TextDisplay;
import material.MaterialParts;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.browser3.StateUpdater;

import browser.tab.ButtonLambdas;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadContent implements Function2 {
    public final int i;
    /**
     * Holds an Integer drawable id for case 0 and a String for the default case, so each instance
     * must be built with the state type that its i expects.
     */
    public final MutableState progress;

    public DownloadContent(int i, MutableState state) {
        this.i = i;
        this.progress = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags are 2 and the composer reports
                // skipping, nothing is emitted and the previous output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageKt.Image(PainterResources_androidKt.painterResource(((Number) this.progress.getValue()).intValue(), composer, 0), "下载状态", modifiers.SizeModifiers.size(Modifier.Companion, 20), null, null, 0.0f, null, composer, 432, 120);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The replace group scopes the rememberedValue slot below, so it is read back
                    // from the same position on each recomposition.
                    composer2.startReplaceGroup(1041274237);
                    // The click action is stored only when H() returns Composer.Companion.getEmpty() and is never rebuilt
                    // afterwards, so it keeps the first progress holder.
                    Object obj3 = composer2.rememberedValue();
                    if (obj3 == Composer.Companion.getEmpty()) {
                        obj3 = new StateUpdater(26, this.progress);
                        composer2.updateRememberedValue(obj3);
                    }
                    Function0 onClick = (Function0) obj3;
                    composer2.endReplaceGroup();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (Function3) ButtonLambdas.cancelButtonContent, composer2, 805306374, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    material.TextDisplay.text(StringSteps.concat("检测到该链接需要打开其他应用，是否继续？\n", (String) this.progress.getValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, composer3, 0, 3072, 122878);
                }
                return Unit.INSTANCE;
        }
    }
}
