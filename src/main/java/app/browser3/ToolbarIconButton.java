/*
 * Draws one of two 24-unit toolbar icons chosen by kind. The icon is tinted with tracelessIconTint
 * in traceless browsing mode and with iconTint otherwise. Both branches follow the
 * composable-lambda pattern: the second argument carries changed flags, and drawing is skipped
 * when nothing changed and the composer allows skipping. The two kinds differ in drawable and
 * content description.
 */
package app.browser3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import material.Icon;
import app.theme.HomeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarIconButton implements Function2 {
    public final int kind;
    public final MutableState<BrowsingMode> traceless;
    public final HomeColors colors;

    public ToolbarIconButton(int kind, MutableState<BrowsingMode> traceless, HomeColors colors) {
        this.kind = kind;
        this.traceless = traceless;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Flags & 3 equal to 2 means no parameter changed; only then, and only while the
                // composer is skipping, is the whole group skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter iconDrawable = PainterResources_androidKt.painterResource(2131165337, composer, 0);
                    // The mode is read from state during composition, so the tint recomposes when
                    // the browsing mode changes.
                    Object browsingMode = this.traceless.getValue();
                    BrowsingMode tracelessMode = BrowsingMode.TRACELESS;
                    HomeColors colors = this.colors;
                    long tint = browsingMode == tracelessMode ? colors.tracelessIconTint : colors.iconTint;
                    material.Icon.painterIcon(iconDrawable, "清空标签", modifiers.SizeModifiers.size(Modifier.Companion, 24), tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 draws the second icon.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter iconDrawable = PainterResources_androidKt.painterResource(2131165336, composer, 0);
                    Object browsingMode = this.traceless.getValue();
                    BrowsingMode tracelessMode = BrowsingMode.TRACELESS;
                    HomeColors colors = this.colors;
                    long tint = browsingMode == tracelessMode ? colors.tracelessIconTint : colors.iconTint;
                    material.Icon.painterIcon(iconDrawable, "返回", modifiers.SizeModifiers.size(Modifier.Companion, 24), tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
