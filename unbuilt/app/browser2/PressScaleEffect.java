package app.browser2;

import S.R0_2;
import S.W_2;

import l0.F_2;

public final class PressScaleEffect implements Y3.c_2 {
    public final boolean pressed;
    public final W_2 offsetState;
    public final R0_2 scaleState;

    public PressScaleEffect(boolean pressed, W_2 offsetState, R0_2 scaleState) {
        this.pressed = pressed;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
    }

    @Override
    public final Object invoke(Object layerArg) {
        F_2 graphicsLayerScope = (F_2) layerArg;
        Z3.k.f(graphicsLayerScope, "$this$graphicsLayer");
        // When pressed, the value comes from the low 32 bits of the packed offset, which is the
        // second float. Otherwise it comes from the animated scaleState.
        float f = this.pressed ? Float.intBitsToFloat((int) (((k0.b_2) this.offsetState.getValue()).a & 4294967295L)) : ((Number) this.scaleState.getValue()).floatValue();
        graphicsLayerScope.m(f);
        // When released, every value goes back to 0, 1, 1 and 1, so nothing from the press
        // remains.
        float shadow = this.pressed ? 8 : 0;
        graphicsLayerScope.i(graphicsLayerScope.o.c() * shadow);
        graphicsLayerScope.g(this.pressed ? 1.02f : 1.0f);
        graphicsLayerScope.h(this.pressed ? 1.02f : 1.0f);
        graphicsLayerScope.a(this.pressed ? 0.9f : 1.0f);
        return L3.n_2.a;
    }
}
