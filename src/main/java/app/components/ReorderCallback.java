/*
 * Finishes a drag of a bookmark row. The drop index is clamped to the last index of the list, the
 * move is reported only when it is valid and actually changes position, and the three drag states
 * are always cleared afterwards.
 */
package app.components;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Drop handler of a dragged bookmark row: reports the move (the target clamped to the last row of
 * the list) through onReorder, then clears the drag states.
 */
public final class ReorderCallback implements Function2 {
    public final int kind;
    /**
     * Used only for its size, which bounds the drop index.
     */
    public final List list;
    public final Function2 onReorder;
    public final MutableState targetIndex;
    public final MutableState draggedIndex;
    public final MutableState dragOffset;

    public ReorderCallback(List list, Function2 onReorder, MutableState targetIndex, MutableState draggedIndex, MutableState dragOffset, int kind) {
        this.kind = kind;
        this.list = list;
        this.onReorder = onReorder;
        this.targetIndex = targetIndex;
        this.draggedIndex = draggedIndex;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object from, Object to) {
        int fromIndex = ((Number) from).intValue();
        // Clamped to the last index. With 5 rows, a drop at 9 becomes 4. With an empty list it
        // becomes -1, and the check below then reports nothing.
        int toIndex = Math.min(((Number) to).intValue(), this.list.size() - 1);
        // Dropping a row back on its own index is not reported. A negative index from below is not
        // clamped up, so it is also skipped.
        if (toIndex >= 0 && fromIndex != toIndex) {
            this.onReorder.invoke(Integer.valueOf(fromIndex), Integer.valueOf(toIndex));
        }
        // The states are cleared whether or not a move was reported, so a skipped drop still ends
        // the drag.
        this.targetIndex.setValue(null);
        this.draggedIndex.setValue(null);
        this.dragOffset.setValue(graphics.Offsets.box(0L));
        return Unit.INSTANCE;
    }
}
