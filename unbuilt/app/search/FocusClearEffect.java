package app.search;

import E0.B0_2;
import E0.j1_2;

import j4.y_2;

/**
 * Coroutine body that acts on focusRequester first and then on the keyboard controller.
 */
public final class FocusClearEffect extends R3.j_2 implements Y3.e_2 {
  public final j0.o_2 focusRequester;
  public final j1_2 keyboardController;

  public FocusClearEffect(j0.o_2 focusRequester, j1_2 keyboardController, P3.d_2 completion) {
    super(2, completion);
    this.focusRequester = focusRequester;
    this.keyboardController = keyboardController;
  }

  public P3.d_2 create(Object value, P3.d_2 completion) {
    // Each run gets a new instance holding the same focus requester and controller.
    return new FocusClearEffect(focusRequester, keyboardController, completion);
  }

  public Object invoke(Object scope, Object completion) {
    FocusClearEffect that = (FocusClearEffect) create((y_2) scope, (P3.d_2) completion);
    L3.n_2 unit = L3.n_2.a;
    that.invokeSuspend(unit);
    return unit;
  }

  public Object invokeSuspend(Object $result) {
    v0.c_2.X($result);
    j0.o_2.b(focusRequester);
    j1_2 controller = keyboardController;
    // The controller may be null; then only the focus step runs.
    if (controller != null) {
      // This cast assumes every non-null controller is a B0_2.
      B0_2 controllerImpl = (B0_2) controller;
      controllerImpl.b();
    }
    return L3.n_2.a;
  }
}
