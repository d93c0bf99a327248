package app.search;

import A.X_2;

import B0.L_2;

import D0.C_2;

import P.Q0_2;

import S.W_2;
import S.h0_2;

import app.browser3.StateSetter;

import app.browser.ui2.BrowserUiUtils2;

import app.ui.compose.ComposeHelpers;

import app.theme.HomeColors;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Kind 0 draws the search field's decoration, and any other kind draws a row with a label and a
 * toggle. state holds a SearchState for kind 0 but a Boolean otherwise, so the state passed in
 * must match the kind.
 */
public final class SearchUiContent implements Y3.f_2 {

  public final int kind;
  public final HomeColors theme;
  public final W_2 state;

  public SearchUiContent(int kind, W_2 state, HomeColors theme) {
    this.kind = kind;
    this.theme = theme;
    this.state = state;
  }

  public Object c(Object arg0, Object arg1, Object arg2) {
    switch (this.kind) {
      case 0:
        Y3.e_2 innerTextField = (Y3.e_2) arg0;
        S.o_2 composer = (S.o_2) arg1;
        int i = ((Number) arg2).intValue();

        Z3.k.f(innerTextField, "innerTextField");

        // When the caller left the innerTextField flag bits unset, adds 4 if it changed and 2 if
        // not.
        if ((i & 6) == 0) {
          i |= composer.i(innerTextField) ? 4 : 2;
        }

        // Skips the body only when the flags mark the input unchanged and the composer allows
        // skipping.
        if ((i & 19) == 18 && composer.x()) {
          composer.N();
        } else {
          FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
          L_2 measurePolicy = A.p_2.d(e0.c_2.d, false);
          int l = composer.P;
          h0_2 composeLayoutNode = composer.m();
          e0.p_2 modifier = e0.a_2.c(composer, fillElement);

          D0.j_2.O.getClass();

          C_2 composeVirtualNodeFactory = D0.i_2.b;
          composer.X();

          if (composer.O) {
            composer.l(composeVirtualNodeFactory);
          } else {
            composer.h0();
          }

          S.b_2.v(composer, D0.i_2.e, measurePolicy);
          S.b_2.v(composer, D0.i_2.d, composeLayoutNode);
          D0.h_2 keyHashSetter = D0.i_2.f;

          if (composer.O || !Z3.k.a(composer.H(), l)) {
            E.q_2.s(l, composer, l, keyHashSetter);
          }

          S.b_2.v(composer, D0.i_2.c, modifier);
          composer.T(908422579);

          // Placeholder text while the search box is empty
          if (((SearchState) this.state.getValue()).searchText.length() == 0) {
            // The placeholder is drawn in the same box before innerTextField, so the field's text
            // sits above it.
            HomeColors homeColors = this.theme;
            long subTitle = ComposeHelpers.packInt(14);
            long subTitle2 = homeColors.subTitle;
            Q0_2.b(
                "搜索或输入网址", null, subTitle2, subTitle,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
          }

          composer.p(false);

          // Passes on only the innerTextField bits (mask 14) of the incoming flags.
          int i2 = i & 14;
          innerTextField.invoke(composer, Integer.valueOf(i2));

          composer.p(true);
        }

        return L3.n_2.a;
      default:
        A.w_2 cardScope = (A.w_2) arg0;
        S.o_2 composer2 = (S.o_2) arg1;
        int i3 = ((Number) arg2).intValue();
        Z3.k.f(cardScope, "$this$Card");

        // Skips the body only when the flags mark the input unchanged and the composer allows
        // skipping.
        if ((i3 & 17) == 16 && composer2.x()) {
          composer2.N();
        } else {
          e0.m_2 modifierCompanion = e0.m_2.a;
          e0.p_2 padded = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 0, 16);
          e0.g verticalAlignment = e0.c_2.k;
          X_2 rowMeasurePolicy = A.V_2.a(A.k.a, verticalAlignment, composer2, 48);
          int l2 = composer2.P;
          h0_2 composeLayoutNode2 = composer2.m();
          e0.p_2 modifier2 = e0.a_2.c(composer2, padded);

          D0.j_2.O.getClass();

          C_2 composeVirtualNodeFactory2 = D0.i_2.b;
          composer2.X();

          if (composer2.O) {
            composer2.l(composeVirtualNodeFactory2);
          } else {
            composer2.h0();
          }

          S.b_2.v(composer2, D0.i_2.e, rowMeasurePolicy);
          S.b_2.v(composer2, D0.i_2.d, composeLayoutNode2);
          D0.h_2 keyHashSetter2 = D0.i_2.f;

          if (composer2.O || !Z3.k.a(composer2.H(), l2)) {
            E.q_2.s(l2, composer2, l2, keyHashSetter2);
          }

          S.b_2.v(composer2, D0.i_2.c, modifier2);

          HomeColors homeColors2 = this.theme;
          long uiFont = ComposeHelpers.packInt(14);
          S0.k uiTextStyle = S0.k.c;
          long mainText = homeColors2.mainText;
          if (!(1.0F > 0.0)) {
            B.a_2.a("invalid weight; must be greater than zero");
          }
          // Weight 1 with fill lets the label take the remaining row width, which pushes the
          // switch to the end.
          e0.p_2 weight = new LayoutWeightElement(1.0f, true);

          Q0_2.b("字号大小跟随系统", weight, mainText, uiFont, uiTextStyle,
              null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199686, 0, 131024);

          e0.p_2 switchSize = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 42, 24);

          // Unboxing cast: in this branch the state must hold a non-null Boolean.
          boolean isChecked = (Boolean) this.state.getValue();

          composer2.T(632058102);
          W_2 state = this.state;
          // The setter is created on the first pass and reused from the composer afterward.
          Object next = composer2.H();
          if (next == S.k.a) {
            next = new StateSetter(17, state);
            composer2.e0(next);
          }
          composer2.p(false);
          BrowserUiUtils2.ToggleSwitch(isChecked, (Y3.c_2) next, switchSize, false, composer2, 432);
          composer2.p(true);
        }

        return L3.n_2.a;
    }
  }
}
