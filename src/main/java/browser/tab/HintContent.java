/*
 * Renders the fixed hint label as a two-argument composable body, shared through the single
 * INSTANCE.
 */
package browser.tab;

import material.TextDisplay;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HintContent implements Function2 {
    public static final HintContent INSTANCE = new HintContent();

    public HintContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping happens only when the low two flag bits equal 2 and the composer can skip.
        // Flags 2 may skip, while 3 or 0 always render.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextDisplay.text("提示", null, 0L, 0L,
                    null, null, 0L, null,
                    0L, 0, false, 0,
                    0, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
