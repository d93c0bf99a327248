package app.search;

import j4.y_2;

/**
 * Coroutine body that forwards the current text to the view model as a SearchTextChanged event.
 */
public final class SearchTextChangedEffect extends R3.j_2 implements Y3.e_2 {
  public final String text;
  public final SearchViewModel eventHandler;

  public SearchTextChangedEffect(P3.d_2 completion, SearchViewModel eventHandler, String text) {
    super(2, completion);
    this.text = text;
    this.eventHandler = eventHandler;
  }

  /**
   * Each run gets a new instance holding the same text and handler.
   */
  public P3.d_2 create(Object value, P3.d_2 completion) {
    String text = this.text;
    return new SearchTextChangedEffect(completion, eventHandler, text);
  }

  public Object invoke(Object scope, Object completion) {
    SearchTextChangedEffect that = (SearchTextChangedEffect) create((y_2) scope, (P3.d_2) completion);
    L3.n_2 unit = L3.n_2.a;
    that.invokeSuspend(unit);
    return unit;
  }

  public Object invokeSuspend(Object $result) {
    v0.c_2.X($result);
    String text = this.text;
    // Empty text is skipped, so clearing the box sends no event.
    if (text.length() > 0) {
      SearchTextChanged event = new SearchTextChanged(text);
      eventHandler.handleEvent(event);
    }
    return L3.n_2.a;
  }
}
