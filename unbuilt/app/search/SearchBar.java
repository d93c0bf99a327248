package app.search;

import A.X_2;

import D0.C_2;

import E0.B0_2;
import E0.j1_2;

import H.e0_2;
import H.f0_2;

import O0.K_2;

import P.Q0_2;
import P.c0_2;

import S.W_2;
import S.h0_2;

import app.browser3.ActionDispatcher;
import app.browser3.ActionHandler;
import app.browser3.CookieClearAction;

import app.ui.compose.ComposeHelpers;

import app.theme.HomeColors;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

/**
 * Row holding the search text field and an icon button. Its handlers are cached in the composer
 * between passes.
 */
public final class SearchBar implements Y3.e_2 {

  public final HomeColors theme;
  public final W_2 state;
  public final j1_2 keyboardController;
  public final Y3.c_2 onSearch;
  public final SearchViewModel eventHandler;
  public final j0.o_2 focusRequester;

  public SearchBar(
      HomeColors theme,
      W_2 state,
      j1_2 keyboardController,
      Y3.c_2 onSearch,
      SearchViewModel eventHandler,
      j0.o_2 focusRequester) {
    this.theme = theme;
    this.state = state;
    this.keyboardController = keyboardController;
    this.onSearch = onSearch;
    this.eventHandler = eventHandler;
    this.focusRequester = focusRequester;
  }

  public final Object invoke(Object arg0, Object arg1) {
    S.o_2 composer = (S.o_2) arg0;
    if ((((Number) arg1).intValue() & 3) == 2 && composer.x()) {
      composer.N();
    } else {
      e0.g verticalAlignment = e0.c_2.k;
      e0.m_2 modifierCompanion = e0.m_2.a;
      // This modifier, built from modifierCompanion with 17, is applied to the row.
      e0.p_2 fillHeight = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 17, 0.0f, 2);
      X_2 rowMeasurePolicy = A.V_2.a(A.k.a, verticalAlignment, composer, 48);
      int l = composer.P;
      h0_2 composeLayoutNode = composer.m();
      e0.p_2 modifier = e0.a_2.c(composer, fillHeight);

      D0.j_2.O.getClass();

      C_2 composeVirtualNodeFactory = D0.i_2.b;
      composer.X();

      if (composer.O) {
        composer.l(composeVirtualNodeFactory);
      } else {
        composer.h0();
      }

      S.b_2.v(composer, D0.i_2.e, rowMeasurePolicy);
      S.b_2.v(composer, D0.i_2.d, composeLayoutNode);
      D0.h_2 keyHashSetter = D0.i_2.f;

      if (composer.O || !Z3.k.a(composer.H(), l)) {
        E.q_2.s(l, composer, l, keyHashSetter);
      }

      S.b_2.v(composer, D0.i_2.c, modifier);

      W_2 searchState = this.state;
      String searchText = ((SearchState) searchState.getValue()).searchText;
      K_2 uiTextStyle = (K_2) composer.k(Q0_2.a);
      HomeColors homeColors = this.theme;

      long mainText = homeColors.mainText;
      long uiFontSmall = ComposeHelpers.packInt(14);
      K_2 textStyle = K_2.a(uiTextStyle, mainText, uiFontSmall, null, null, 0L, 0L, null, 16777212);

      f0_2 inputFieldConfig = new f0_2(0, 3, 119);
      composer.T(1056645026);

      // Each value the submit handler captures is checked here. If a captured value is left out of
      // this check, the cached handler keeps its old reference.
      boolean changedState = composer.g(searchState);
      j1_2 keyboardController = this.keyboardController;
      boolean updatedState = changedState | composer.g(keyboardController);
      Y3.c_2 onSearchCallback = this.onSearch;
      boolean updatedSearch = updatedState | composer.g(onSearchCallback);
      SearchViewModel eventHandler = this.eventHandler;
      boolean shouldUpdate = updatedSearch | composer.i(eventHandler);
      Object cached = composer.H();
      Object EMPTY = S.k.a;
      // The handler is rebuilt only when a captured value changed or nothing is cached yet.
      if (shouldUpdate || cached == EMPTY) {
        cached = new ActionHandler(keyboardController, onSearchCallback, eventHandler, searchState, 2);
        composer.e0(cached);
      }
      Y3.c_2 onSubmit = (Y3.c_2) cached;
      composer.p(false);

      e0_2 searchActions = new e0_2(null, null, onSubmit, 47);
      long cursorColor = homeColors.searchAlpha;
      l0.K_2 solidBrush = new l0.K_2(cursorColor);
      float fillWeight = 1.0f;
      if (!(fillWeight > 0.0f)) {
        B.a_2.a("invalid weight; must be greater than zero");
      }

      // Weight 1 gives the text field the width left over after the icon. focusRequester is
      // attached to the field.
      e0.p_2 focusRequester = androidx.compose.ui.focus.a_2.a(new LayoutWeightElement(fillWeight, true), this.focusRequester).g(new VerticalAlignElement());

      composer.T(1056629398);
      // Only eventHandler is captured, so only its change rebuilds the text-change dispatcher.
      boolean shouldUpdate2 = composer.i(eventHandler);
      Object cached2 = composer.H();
      if (shouldUpdate2 || cached2 == EMPTY) {
        cached2 = new ActionDispatcher(5, eventHandler);
        composer.e0(cached2);
      }
      Y3.c_2 onTextChanged = (Y3.c_2) cached2;
      composer.p(false);

      boolean singleLine = false;
      H.n_2.a(searchText, onTextChanged, focusRequester, singleLine, textStyle, inputFieldConfig, searchActions, true, 0, 0, null, null, solidBrush,
          a0.e_2.e(-1710506020, new SearchUiContent(0, searchState, homeColors), composer), composer, 102236160, 15896);

      q0.b_2 painter = M3.E_2.Q(2131165344, composer, 0);

      int fillSize = 32;
      e0.p_2 iconModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, fillSize), cursorColor, G.e_2.a), 8);

      composer.T(1056697770);
      boolean changedState2 = composer.g(searchState);
      boolean changedController2 = composer.g(keyboardController);
      boolean changedSearch2 = composer.g(onSearchCallback);
      boolean changedHandler2 = composer.i(eventHandler);
      // All four checks are evaluated, and any single change rebuilds the icon's click handler.
      boolean shouldUpdate3 = changedState2 | changedController2 | changedSearch2 | changedHandler2;
      Object cached3 = composer.H();
      if (shouldUpdate3 || cached3 == EMPTY) {
        cached3 = new CookieClearAction(keyboardController, onSearchCallback, eventHandler, searchState);
        composer.e0(cached3);
      }
      Y3.a_2 onClear = (Y3.a_2) cached3;
      composer.p(false);

      c0_2.a(painter, "搜索", androidx.compose.foundation.a_2.e(iconModifier, false, null, onClear, 7), homeColors.textWhite, composer, 48, 0);

      composer.p(true);
    }
    return L3.n_2.a;
  }

  /**
   * Does nothing unless h4.e_2.v0 returns false for the current text. Otherwise it runs three
   * steps in order: keyboard controller, onSearch, then the SearchQuery event.
   */
  public static final void submitQuery(
      j1_2 keyboardController,
      Y3.c_2 onSearch,
      SearchViewModel eventHandler,
      W_2 uiState) {

    SearchState state = (SearchState) uiState.getValue();
    if (!h4.e_2.v0(state.searchText)) {
      if (keyboardController != null) {
        ((B0_2) keyboardController).a();
      }

      // The text is read again from state before each use, so the SearchQuery event reflects any
      // state change made by onSearch.
      String searchText = ((SearchState) uiState.getValue()).searchText;

      onSearch.invoke(searchText);

      String searchText2 = ((SearchState) uiState.getValue()).searchText;
      eventHandler.handleEvent(new SearchQuery(searchText2));
    }
  }
}
