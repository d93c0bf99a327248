/*
 * Coroutine body that requests focus through the given FocusRequester and then shows the soft
 * keyboard. invoke builds a fresh copy through create and runs its body straight away. The body
 * never suspends, so each call finishes synchronously and returns Unit.
 */
package app.search;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FocusClearEffect extends SuspendLambda implements Function2<Object, Object, Object> {
  public final FocusRequester focusRequester;
  public final SoftwareKeyboardController keyboardController;

  public FocusClearEffect(FocusRequester focusRequester, SoftwareKeyboardController keyboardController, Continuation completion) {
    super(2, completion);
    this.focusRequester = focusRequester;
    this.keyboardController = keyboardController;
  }

  /**
   * The value argument is ignored; only the captured requester and controller are carried into the
   * new instance bound to completion.
   */
  public Continuation create(Object value, Continuation completion) {
    return new FocusClearEffect(focusRequester, keyboardController, completion);
  }

  /**
   * Runs the new instance's body directly with Unit as the resumed value; any exception from
   * focusing propagates to the caller.
   */
  public Object invoke(Object scope, Object completion) {
    FocusClearEffect that = (FocusClearEffect) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    that.invokeSuspend(unit);
    return unit;
  }

  public Object invokeSuspend(Object $result) {
    // Rethrows if the resumed value holds a failure, before any UI call is made.
    ResultKt.throwOnFailure($result);
    helpers.FocusRequests.requestFocus(focusRequester);
    SoftwareKeyboardController controller = keyboardController;
    // A null controller only skips showing the keyboard; focus has already been requested.
    if (controller != null) {
      controller.show();
    }
    return Unit.INSTANCE;
  }
}
