/*
 * Installs drag handling on a pointer input scope by wiring three callback objects into
 * detectDragGestures. Drag start marks pressed true, calls onPress and zeroes the offset in
 * dragging. Drag moves go to ActionFunctionInvoker with onDragMove and dragging. Drag end turns
 * the accumulated offset into a target index, reports it through onDragEnd and resets both states,
 * so pressed and dragging are the state shared across these steps.
 */
package app.browser2;

import androidx.compose.runtime.MutableState;

import app.bookmarks2.ActionFunctionInvoker;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class GestureHandler implements PointerInputEventHandler {
    public final Function0 onPress;
    public final MutableState pressed;
    public final MutableState dragging;
    public final int pointerSlop;
    public final Function2 onDragEnd;
    public final Function1 onDragMove;

    public GestureHandler(Function0 onPress, MutableState pressed, MutableState dragging, int pointerSlop, Function2 onDragEnd, Function1 onDragMove) {
        this.onPress = onPress;
        this.pressed = pressed;
        this.dragging = dragging;
        this.pointerSlop = pointerSlop;
        this.onDragEnd = onDragEnd;
        this.onDragMove = onDragMove;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        MutableState mutableState = this.pressed;
        MutableState mutableState2 = this.dragging;
        BrowserActions onDragStart = new BrowserActions(this.onPress, mutableState, mutableState2, 0);
        // The pointerSlop value is passed as the row index that the drop position is computed
        // from.
        PageScrollAction onReorder = new PageScrollAction(scope, this.pointerSlop, this.onDragEnd, mutableState2, mutableState);
        ActionFunctionInvoker onDrag = new ActionFunctionInvoker(1, this.onDragMove, mutableState2);
        float f = 0.0f;
        // Cancelling does nothing, so a cancelled drag leaves pressed true and the offset as it
        // was.
        Function0 onDragCancel = () -> Unit.INSTANCE;
        Function1 startHandler = onDragStart;
        Function0 endHandler = onReorder;
        Function0 awaitTouchSlop = () -> Boolean.TRUE;
        Ref.LongRef overSlop = new Ref.LongRef();
        // 拖动手势：开始、移动、取消、结束
        Object result = DragGestureDetectorKt.detectDragGestures(scope, startHandler, endHandler, onDragCancel, onDrag, continuation);
        // The suspension marker is passed through so the coroutine can resume later; any other
        // result is reported as Unit.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
