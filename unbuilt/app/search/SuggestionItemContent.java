package app.search;

import P.p0_2;

import S.W_2;

import app.browser3.CloseTabAction;

import app.engine.SearchEngineItem;

import app.files.ui.CallbackAction;

import app.entity.SearchHistory;

import app.ui.compose.ComposeHelpers;

import app.theme.HomeColors;

import java.util.List;

/**
 * Content for one list row. Kind 0 expects items to hold SearchHistory entries, and other kinds
 * expect SearchEngineItem entries; a mismatched list fails the cast.
 */
public final class SuggestionItemContent extends Z3.l_2 implements Y3.g {
  public final int kind;
  public final List items;
  public final HomeColors theme;
  public final SearchViewModel eventHandler;
  public final Y3.c_2 onSuggestionSelected;
  public final W_2 state;

  public SuggestionItemContent(List items, HomeColors theme, SearchViewModel eventHandler, Y3.c_2 onSuggestionSelected, W_2 searchState, int kind) {
    super(4);
    this.kind = kind;
    this.items = items;
    this.theme = theme;
    this.eventHandler = eventHandler;
    this.onSuggestionSelected = onSuggestionSelected;
    this.state = searchState;
  }

  public final Object f(Object arg0, Object arg1, Object arg2, Object arg3) {
    switch (this.kind) {
      case 0: {
        C.d_2 item = (C.d_2) arg0;
        int index = ((Number) arg1).intValue();
        S.o_2 composer = (S.o_2) arg2;
        int i2 = ((Number) arg3).intValue();

        // Adds the item bits (4 for changed, 2 for unchanged) only when the caller left them
        // unset.
        if ((i2 & 6) == 0) {
          i2 |= composer.g(item) ? 4 : 2;
        }
        // Same pattern for the index: 32 if it changed, 16 if not.
        if ((i2 & 48) == 0) {
          i2 |= composer.e(index) ? 32 : 16;
        }

        // (i2 & 147) != 146 is false only when bits 2, 16 and 128 are set and bit 1 is clear. In
        // that case the row body is skipped.
        if (composer.K(i2 & 1, (i2 & 147) != 146)) {

          // index comes from the lazy list and must fall within items.
          Object item2 = this.items.get(index);
          SearchHistory history = (SearchHistory) item2;
          composer.T(-1607811743);

          String query = history.query;
          String searchText;
          searchText = ((SearchState) this.state.getValue()).searchText;

          composer.T(1056523073);
          SearchViewModel eventHandler = this.eventHandler;
          // onClick depends on the handler, the history entry and the callback; onDelete below
          // depends on the first two only.
          boolean changedItem = composer.i(eventHandler) | composer.g(history);
          Y3.c_2 onSuggestionSelected = this.onSuggestionSelected;
          boolean changedCallback = changedItem | composer.g(onSuggestionSelected);
          Object cached = composer.H();
          Object EMPTY = S.k.a;
          if (changedCallback || cached == EMPTY) {
            cached = new CloseTabAction(eventHandler, history, onSuggestionSelected, 2);
            composer.e0(cached);
          }
          Y3.a_2 onClick = (Y3.a_2) cached;
          composer.p(false);

          composer.T(1056530980);
          boolean changedDelete = composer.i(eventHandler) | composer.g(history);
          Object deleteCached = composer.H();
          if (changedDelete || deleteCached == EMPTY) {
            deleteCached = new CallbackAction(2, eventHandler, history);
            composer.e0(deleteCached);
          }
          Y3.a_2 onDelete = (Y3.a_2) deleteCached;
          composer.p(false);

          int iconHistory = 2131165328;
          HomeColors homeColors = this.theme;

          ComposeHelpers.ActionButton(
              query, searchText, iconHistory,
              homeColors, onClick, onDelete, composer, 0);

          long dividerColor = homeColors.divider;
          // Kind 0 draws a divider after every entry, including the last.
          p0_2.d(
              androidx.compose.foundation.layout.b_2.i(e0.m_2.a, 20, 0.0f, 2),
              1, dividerColor, composer, 54, 0);
          composer.p(false);
        } else {
          composer.N();
        }

        return L3.n_2.a;
      }
      default: {
        C.d_2 item = (C.d_2) arg0;
        int index = ((Number) arg1).intValue();
        S.o_2 composer = (S.o_2) arg2;
        int i2 = ((Number) arg3).intValue();

        // Same flag bits as kind 0: item 4/2, index 32/16.
        if ((i2 & 6) == 0) {
          i2 |= composer.g(item) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
          i2 |= composer.e(index) ? 32 : 16;
        }

        if (composer.K(i2 & 1, (i2 & 147) != 146)) {

          Object engineItem = this.items.get(index);
          SearchEngineItem engine = (SearchEngineItem) engineItem;
          composer.T(-1606630736);

          String name;
          name = engine.name;

          String searchText;
          W_2 searchState = this.state;
          searchText = ((SearchState) searchState.getValue()).searchText;

          composer.T(1056560961);
          SearchViewModel eventHandler = this.eventHandler;
          boolean changedEngine = composer.i(eventHandler) | composer.g(engine);
          Y3.c_2 onSuggestionSelected = this.onSuggestionSelected;
          boolean changedCallback = changedEngine | composer.g(onSuggestionSelected);
          Object cached = composer.H();
          Object EMPTY = S.k.a;
          if (changedCallback || cached == EMPTY) {
            cached = new CloseTabAction(eventHandler, engine, onSuggestionSelected, 3);
            composer.e0(cached);
          }
          Y3.a_2 onClick = (Y3.a_2) cached;
          composer.p(false);

          composer.T(1056568868);
          // Rebuilt when the handler or engine changes, independent of the selection callback.
          boolean changedDelete = composer.i(eventHandler) | composer.g(engine);
          Object deleteCached = composer.H();
          if (changedDelete || deleteCached == EMPTY) {
            deleteCached = new CallbackAction(3, eventHandler, engine);
            composer.e0(deleteCached);
          }
          Y3.a_2 onDelete = (Y3.a_2) deleteCached;
          composer.p(false);

          int iconSearch = 2131165329;
          HomeColors homeColors = this.theme;

          ComposeHelpers.ActionButton(
              name, searchText, iconSearch, homeColors, onClick, onDelete, composer, 0);

          composer.T(1056575357);
          int index2 = index;
          // Compared against networkSuggestions read from state rather than items. This stays
          // correct because SearchResultsContent builds this kind from that same list.
          int i3 = M3.o_2.M(((SearchState) searchState.getValue()).networkSuggestions);

          // No divider after the last entry
          if (index2 < i3) {
            long dividerColor = homeColors.divider;
            p0_2.d(
                androidx.compose.foundation.layout.b_2.i(e0.m_2.a, 20, 0.0f, 2),
                1, dividerColor, composer, 54, 0);
          }

          composer.p(false);

          composer.p(false);
        } else {
          composer.N();
        }

        return L3.n_2.a;
      }
    }
  }
}
