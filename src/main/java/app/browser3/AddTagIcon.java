/*
 * Draws a 24-size add icon from the platform drawable ic_input_add, with a fixed text label, as a
 * composable lambda that takes a Composer and change flags. The class is a stateless singleton,
 * and AddTagIconHolder wraps it for reuse.
 */
package app.browser3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddTagIcon implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final AddTagIcon INSTANCE = new AddTagIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: changed 2 or 6 has low bits 2, and then composer.skipToGroupEnd() runs instead if
        // composer.getSkipping() is true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            material.Icon.painterIcon(PainterResources_androidKt.painterResource(android.R.drawable.ic_input_add, composer, 6), "添加标签", modifiers.SizeModifiers.size(Modifier.Companion, 24), 0L, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
