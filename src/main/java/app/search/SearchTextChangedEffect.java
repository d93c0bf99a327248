/*
 * Coroutine body that forwards a piece of search text to the view model as a SearchTextChanged
 * event. invoke makes a copy through create that keeps the text and handler, then runs its body at
 * once with Unit. The body never suspends, so the event is dispatched synchronously inside invoke.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class SearchTextChangedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String text;
  public final SearchViewModel eventHandler;

  /**
   * Note the parameter order: completion, handler, text.
   */
  public SearchTextChangedEffect(Continuation completion, SearchViewModel eventHandler, String text) {
    super(2, completion);
    this.text = text;
    this.eventHandler = eventHandler;
  }

  /**
   * The value argument is ignored; the new instance gets the captured text and handler bound to
   * the new completion.
   */
  public Continuation create(Object value, Continuation completion) {
    String text = this.text;
    return new SearchTextChangedEffect(completion, eventHandler, text);
  }

  public Object invoke(Object scope, Object completion) {
    SearchTextChangedEffect that = (SearchTextChangedEffect) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    that.invokeSuspend(unit);
    return unit;
  }

  public Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    String text = this.text;
    // Empty text sends no event; whitespace-only text such as " " has length 1 and is still sent.
    if (text.length() > 0) {
      SearchTextChanged event = new SearchTextChanged(text);
      eventHandler.handleEvent(event);
    }
    return Unit.INSTANCE;
  }
}
