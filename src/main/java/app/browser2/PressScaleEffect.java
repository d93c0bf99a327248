/*
 * Styles a row's graphics layer by press state. A pressed row follows the drag offset's y and is
 * lifted with an 8 dp shadow, 2% enlargement and 90% alpha. An unpressed row takes its vertical
 * translation from the value in scaleState and has no shadow, scale 1 and full alpha.
 */
package app.browser2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PressScaleEffect implements Function1 {
    public final boolean pressed;
    public final MutableState offsetState;
    public final State scaleState;

    public PressScaleEffect(boolean pressed, MutableState offsetState, State scaleState) {
        this.pressed = pressed;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
    }

    @Override
    public final Object invoke(Object layerArg) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) layerArg;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        // When pressed, y is read from the low 32 bits of the packed Offset, in pixels.
        float f = this.pressed ? Float.intBitsToFloat((int) (((Offset) this.offsetState.getValue()).getPackedValue() & 4294967295L)) : ((Number) this.scaleState.getValue()).floatValue();
        graphicsLayerScope.setTranslationY(f);
        float shadow = this.pressed ? 8 : 0;
        graphicsLayerScope.setShadowElevation(graphicsLayerScope.getDensity() * shadow);
        graphicsLayerScope.setScaleX(this.pressed ? 1.02f : 1.0f);
        graphicsLayerScope.setScaleY(this.pressed ? 1.02f : 1.0f);
        graphicsLayerScope.setAlpha(this.pressed ? 0.9f : 1.0f);
        return Unit.INSTANCE;
    }
}
