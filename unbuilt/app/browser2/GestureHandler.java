package app.browser2;

import S.W_2;

import app.bookmarks2.ActionFunctionInvoker;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import w.D0_2;

public final class GestureHandler implements PointerInputEventHandler {
    public final Y3.a_2 onPress;
    public final W_2 pressed;
    public final W_2 dragging;
    public final int pointerSlop;
    public final Y3.e_2 onDragEnd;
    public final Y3.c_2 onDragMove;

    public GestureHandler(Y3.a_2 onPress, W_2 pressed, W_2 dragging, int pointerSlop, Y3.e_2 onDragEnd, Y3.c_2 onDragMove) {
        this.onPress = onPress;
        this.pressed = pressed;
        this.dragging = dragging;
        this.pointerSlop = pointerSlop;
        this.onDragEnd = onDragEnd;
        this.onDragMove = onDragMove;
    }

    @Override
    public final Object invoke(x0.t_2 scope, P3.d_2 continuation) {
        // pressed holds the Boolean and dragging holds the packed offset. The start, end and move
        // handlers must share these same two state objects.
        W_2 mutableState = this.pressed;
        W_2 mutableState2 = this.dragging;
        BrowserActions onDragStart = new BrowserActions(this.onPress, mutableState, mutableState2, 0);
        // pointerSlop is passed as the row index of the reorder action, and the parameter order
        // swaps the two states.
        PageScrollAction onReorder = new PageScrollAction(scope, this.pointerSlop, this.onDragEnd, mutableState2, mutableState);
        ActionFunctionInvoker onDrag = new ActionFunctionInvoker(1, this.onDragMove, mutableState2);
        float f = w.B_2.a;
        w.y_2 onDragCancel = w.y_2.b;
        H.I0_2 startHandler = new H.I0_2(onDragStart, 1);
        L.a0_2 endHandler = new L.a0_2(onReorder, 2);
        w.y_2 awaitTouchSlop = w.y_2.c;
        Z3.v_2 overSlop = new Z3.v_2();
        // 拖动手势：开始、移动、取消、结束
        Object result = D0_2.b(scope, new w.z_2(awaitTouchSlop, overSlop, null, startHandler, onDrag, onDragCancel, endHandler, null), continuation);
        // The suspension marker is passed through unchanged. Any other result becomes the unit
        // value.
        if (result != Q3.a_2.COROUTINE_SUSPENDED) {
            result = L3.n_2.a;
        }
        return result == Q3.a_2.COROUTINE_SUSPENDED ? result : L3.n_2.a;
    }
}
