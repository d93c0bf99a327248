/*
 * Ends a row drag: converts the vertical drag distance into a row count at 72 dp per row, reports
 * the start and target indices, and resets the shared drag state.
 */
package app.browser2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class PageScrollAction implements Function0 {
    public final PointerInputScope density;
    public final int index;
    public final Function2 onDrag;
    public final MutableState offsetState;
    public final MutableState draggingState;

    public PageScrollAction(PointerInputScope pointerInputScope, int index, Function2 onDrag, MutableState offsetState, MutableState draggingState) {
        this.density = pointerInputScope;
        this.index = index;
        this.onDrag = onDrag;
        this.offsetState = offsetState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke() {
        float scaled = 72 * this.density.getDensity();
        // The low 32 bits of the packed Offset hold y. Because the result is truncated toward
        // zero, at density 2 a 300 px drag moves 2 rows and a -100 px drag moves none.
        int offsetIntDp = (int) (Float.intBitsToFloat((int) (((Offset) this.offsetState.getValue()).getPackedValue() & 4294967295L)) / scaled);
        int index = this.index + offsetIntDp;
        // Only the lower bound is clamped: at density 2, index 1 dragged -400 px gives -1, which
        // becomes 0. No upper bound is applied here.
        if (index < 0) {
            index = 0;
        }
        this.onDrag.invoke(Integer.valueOf(this.index), Integer.valueOf(index));
        this.offsetState.setValue(graphics.Offsets.box(0L));
        this.draggingState.setValue(false);
        return Unit.INSTANCE;
    }
}
