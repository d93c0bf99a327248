package app.browser2;

import S.W_2;

import x0.G_2;

public final class PageScrollAction implements Y3.a_2 {
    public final x0.t_2 density;
    public final int index;
    public final Y3.e_2 onDrag;
    public final W_2 offsetState;
    public final W_2 draggingState;

    public PageScrollAction(x0.t_2 pointerInputScope, int index, Y3.e_2 onDrag, W_2 offsetState, W_2 draggingState) {
        this.density = pointerInputScope;
        this.index = index;
        this.onDrag = onDrag;
        this.offsetState = offsetState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke() {
        // 72 is the same slot height that TabItemContent shifts rows by, multiplied by
        // density.c().
        float scaled = 72 * ((G_2) this.density).c();
        // Takes the second float and truncates toward zero. With a slot of 216, an offset of 500
        // moves 2 slots and -300 moves -1.
        int offsetIntDp = (int) (Float.intBitsToFloat((int) (((k0.b_2) this.offsetState.getValue()).a & 4294967295L)) / scaled);
        int index = this.index + offsetIntDp;
        // Only the lower bound is clamped. Targets past the last row are passed on unchanged.
        if (index < 0) {
            index = 0;
        }
        // Reports the original and target index, then clears the offset and the dragging flag.
        this.onDrag.invoke(Integer.valueOf(this.index), Integer.valueOf(index));
        this.offsetState.setValue(new k0.b_2(0L));
        this.draggingState.setValue(false);
        return L3.n_2.a;
    }
}
