package app.browser3;

import D2.ActionLambda;

import E0.w0_2;

import J2.NavigationAction;

import N2.PrivacyScreenLambda;

import P.Q0_2;
import P.p0_2;

import S.h0_2;

import Z2.SettingsItem;
import Z2.SettingsSectionContent;

import app.theme.HomeColors;

import android.content.Context;
import android.webkit.CookieManager;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import d3.MenuPosition;

/**
 * Composable content with three variants, selected by {@link #variant}; the meaning
 * of the stored arguments depends on the variant.
 */
public final class SettingsScreenContent implements Y3.f_2 {
    /**
     * 0 is the cookie card: host is the colors, first the url, second the dismiss action, third
     * the clipboard. 1 is the menu item built by the four-argument constructor. Any other value is
     * the general settings list: host is a Context, first the clearing flag, second the label
     * state.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object host;

    public SettingsScreenContent(S.W_2 mutableState, S.W_2 mutableState2, S.W_2 mutableState3, HomeColors homeColors) {
        this.variant = 1;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.host = homeColors;
    }

    /**
     * Used for variants 0 and 2. Each argument's type must match the casts in c() for that
     * variant, or invocation throws ClassCastException.
     */
    public SettingsScreenContent(Object host, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        L3.n_2 unit = L3.n_2.a;
        S.Q_2 empty = S.k.a;
        switch (this.variant) {
            case 0:
                A.w_2 cardScope = (A.w_2) scopeArg;
                S.o_2 composer = (S.o_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // Stays empty when getCookie returns null or throws. That selects the no-cookie
                // message and hides the clear and copy buttons.
                String cookieText = "";
                Z3.k.f(cardScope, "$this$Card");
                if ((intValue & 17) != 16 || !composer.x()) {
                    e0.m_2 modifierCompanion = e0.m_2.a;
                    e0.p_2 cardPadding = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 20);
                    A.d_2 verticalArrangement = A.k.c;
                    e0.f_2 horizontalAlignment = e0.c_2.m;
                    A.v_2 outerPolicy = A.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int outerKeyHash = composer.P;
                    h0_2 outerLocals = composer.m();
                    e0.p_2 outerModifier = e0.a_2.c(composer, cardPadding);
                    D0.j_2.O.getClass();
                    D0.C_2 outerFactory = D0.i_2.b;
                    // Opens the outer column. It is closed by the last p(true), after the button
                    // row.
                    composer.X();
                    if (composer.O) {
                        composer.l(outerFactory);
                    } else {
                        composer.h0();
                    }
                    S.b_2.v(composer, D0.i_2.e, outerPolicy);
                    S.b_2.v(composer, D0.i_2.d, outerLocals);
                    D0.h_2 outerKeySetter = D0.i_2.f;
                    if (composer.O || !Z3.k.a(composer.H(), outerKeyHash)) {
                        E.q_2.s(outerKeyHash, composer, outerKeyHash, outerKeySetter);
                    }
                    S.b_2.v(composer, D0.i_2.c, outerModifier);
                    long titleSize = I1.q_2.G(18);
                    S0.k titleWeight = S0.k.e;
                    HomeColors colors = (HomeColors) this.host;
                    float largeGap = 16;
                    Q0_2.b("网站Cookies", androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, largeGap, 7), colors.titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                    CookieManager cookieManager = CookieManager.getInstance();
                    // Each composer.T call is matched by a composer.p(false) on every path,
                    // including the conditional branches below. Keep them paired when changing the
                    // branches.
                    composer.T(-1826016071);
                    String url = (String) this.first;
                    // The cookie string is remembered per url. It is read again only when url
                    // changes or nothing is remembered yet, so cookies set later for the same url
                    // are not shown by recomposition alone.
                    boolean urlChanged = composer.g(url);
                    Object rememberedValue = composer.H();
                    if (urlChanged || rememberedValue == empty) {
                        // Any exception from getCookie is swallowed and leaves the text empty.
                        try {
                            String cookie = cookieManager.getCookie(url);
                            if (cookie != null) {
                                cookieText = cookie;
                            }
                        } catch (Exception ignored) {
                        }
                        composer.e0(cookieText);
                        rememberedValue = cookieText;
                    }
                    String cookies = (String) rememberedValue;
                    composer.p(false);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    e0.p_2 innerHeight = androidx.compose.foundation.layout.c_2.d(fillElement, 0.0f, 350, 1);
                    A.v_2 innerPolicy = A.t_2.a(A.k.c, horizontalAlignment, composer, 0);
                    int innerKeyHash = composer.P;
                    h0_2 innerLocals = composer.m();
                    e0.p_2 innerModifier = e0.a_2.c(composer, innerHeight);
                    D0.j_2.O.getClass();
                    D0.C_2 nodeFactory = D0.i_2.b;
                    // Opens the inner column that holds the labels and cookie text. It is closed
                    // by the p(true) before the spacer.
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    D0.h_2 policySetter = D0.i_2.e;
                    S.b_2.v(composer, policySetter, innerPolicy);
                    D0.h_2 localsSetter = D0.i_2.d;
                    S.b_2.v(composer, localsSetter, innerLocals);
                    D0.h_2 keySetter = D0.i_2.f;
                    if (composer.O || !Z3.k.a(composer.H(), innerKeyHash)) {
                        E.q_2.s(innerKeyHash, composer, innerKeyHash, keySetter);
                    }
                    D0.h_2 modifierSetter = D0.i_2.c;
                    S.b_2.v(composer, modifierSetter, innerModifier);
                    long labelSize = I1.q_2.G(14);
                    S0.k labelWeight = S0.k.d;
                    Q0_2.b("网站地址", androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, 4, 7), colors.titleColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                    long urlSize = I1.q_2.G(12);
                    Q0_2.b(url, androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, largeGap, 7), colors.textColor, urlSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    long contentLabelSize = I1.q_2.G(14);
                    float smallGap = 8;
                    Q0_2.b("Cookie内容", androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, smallGap, 7), colors.titleColor, contentLabelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                    if (cookies.length() == 0) {
                        composer.T(507667522);
                        long emptySize = I1.q_2.G(14);
                        e0.p_2 emptyPadding = androidx.compose.foundation.layout.b_2.i(fillElement, 0.0f, 32, 1);
                        Z0.k textAlign = new Z0.k(3);
                        Q0_2.b("此网站未设置任何Cookie", emptyPadding, colors.textColor, emptySize, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 3126, 0, 130544);
                        composer.p(false);
                    } else {
                        composer.T(508220872);
                        // Non-empty cookies go into a card whose body is CardItemContent variant 0
                        // with the cookie string as its text.
                        p0_2.c(androidx.compose.foundation.layout.c_2.d(fillElement, 0.0f, 250, 1), null, p0_2.h(l0.p_2.b(0.3f, colors.cardColor), composer, 0), p0_2.i(62, 0), a0.e_2.e(1068780031, new CardItemContent(colors, cookies, 0), composer), composer, 196614, 18);
                        composer.p(false);
                    }
                    // Ends the inner column, so the spacer and button row below belong to the
                    // outer column.
                    composer.p(true);
                    A.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 15));
                    A.X_2 rowPolicy = A.V_2.a(new A.h_2(smallGap), e0.c_2.j, composer, 6);
                    int rowKeyHash = composer.P;
                    h0_2 rowLocals = composer.m();
                    e0.p_2 rowModifier = e0.a_2.c(composer, fillElement);
                    // Opens the button row. It is closed by the first of the two final p(true)
                    // calls.
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    S.b_2.v(composer, policySetter, rowPolicy);
                    S.b_2.v(composer, localsSetter, rowLocals);
                    if (composer.O || !Z3.k.a(composer.H(), rowKeyHash)) {
                        E.q_2.s(rowKeyHash, composer, rowKeyHash, keySetter);
                    }
                    S.b_2.v(composer, modifierSetter, rowModifier);
                    composer.T(432086046);
                    int cookieLength = cookies.length();
                    Y3.a_2 onDismiss = (Y3.a_2) this.second;
                    // Clear is offered only when there is cookie text. Its action is rebuilt when
                    // url, cookieManager or onDismiss changes.
                    if (cookieLength > 0) {
                        composer.T(432089297);
                        boolean clearChanged = composer.g(url) | composer.i(cookieManager) | composer.g(onDismiss);
                        Object clearAction = composer.H();
                        if (clearChanged || clearAction == empty) {
                            clearAction = new ActionLambda(url, cookieManager, onDismiss, 3);
                            composer.e0(clearAction);
                        }
                        Y3.a_2 onClear = (Y3.a_2) clearAction;
                        composer.p(false);
                        A.Q_2 buttonPadding = P.r_2.a;
                        p0_2.g(onClear, null, false, null, P.r_2.d(colors.textColor, composer), null, CookieButtonContents.clearButtonContent, composer, 805306368, 494);
                    }
                    composer.p(false);
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weighted spacer takes the remaining row width, so clear stays at the
                    // start while copy and close sit at the end.
                    A.c_2.a(composer, new LayoutWeightElement(1.0f, true));
                    composer.T(432122407);
                    int cookieLength2 = cookies.length();
                    long buttonColor = colors.buttonColor;
                    // Copy also needs cookie text. Its action captures the remembered string, so
                    // it is rebuilt whenever that string, the clipboard or onDismiss changes.
                    if (cookieLength2 > 0) {
                        composer.T(432125659);
                        w0_2 clipboard = (w0_2) this.third;
                        boolean copyChanged = composer.i(clipboard) | composer.g(cookies) | composer.g(onDismiss);
                        Object copyAction = composer.H();
                        if (copyChanged || copyAction == empty) {
                            copyAction = new ActionLambda(clipboard, cookies, onDismiss, 4);
                            composer.e0(copyAction);
                        }
                        Y3.a_2 onCopy = (Y3.a_2) copyAction;
                        composer.p(false);
                        A.Q_2 buttonPadding = P.r_2.a;
                        p0_2.g(onCopy, null, false, null, P.r_2.d(buttonColor, composer), null, CookieButtonContents.copyButtonContent, composer, 805306368, 494);
                    }
                    composer.p(false);
                    A.Q_2 buttonPadding = P.r_2.a;
                    // Close is always shown, even with no cookies, and calls onDismiss directly.
                    p0_2.g(onDismiss, null, false, null, P.r_2.d(buttonColor, composer), null, CookieButtonContents.closeButtonContent, composer, 805306368, 494);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.N();
                }
                return unit;
            case 1:
                C.d_2 itemScope = (C.d_2) scopeArg;
                S.o_2 composer2 = (S.o_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                Z3.k.f(itemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    S.W_2 firstState = (S.W_2) this.first;
                    S.W_2 expandedState = (S.W_2) this.second;
                    a0.d_2 content1 = a0.e_2.e(-2112683599, new SettingsSectionContent(firstState, expandedState, 1), composer2);
                    HomeColors colors = (HomeColors) this.host;
                    S.W_2 thirdState = (S.W_2) this.third;
                    a0.d_2 content2 = a0.e_2.e(179972368, new PrivacyScreenLambda(firstState, expandedState, thirdState, colors), composer2);
                    // expandedState supplies the menu's visibility flag. Both content lambdas
                    // share firstState and expandedState.
                    boolean booleanValue = (Boolean) expandedState.getValue();
                    MenuPosition menuPosition = MenuPosition.BOTTOM_END;
                    composer2.T(1016010749);
                    Object rememberedValue4 = composer2.H();
                    // Remembered with no key, so the dismiss action keeps the expandedState from
                    // the first composition even if a different state object is passed later.
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new StateAction(22, expandedState);
                        composer2.e0(rememberedValue4);
                    }
                    Y3.a_2 onDismissRequest = (Y3.a_2) rememberedValue4;
                    composer2.p(false);
                    I1.q_2.t(content1, content2, booleanValue, menuPosition, onDismissRequest, composer2, 27702);
                } else {
                    composer2.N();
                }
                return unit;
            default:
                C.d_2 itemScope2 = (C.d_2) scopeArg;
                S.o_2 composer3 = (S.o_2) composerArg;
                int intValue3 = ((Number) flagsArg).intValue();
                Z3.k.f(itemScope2, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    composer3.T(761662553);
                    Context context = (Context) this.host;
                    boolean changed2 = composer3.i(context);
                    Object rememberedValue5 = composer3.H();
                    // The navigation actions are rebuilt only when the Context changes.
                    if (changed2 || rememberedValue5 == empty) {
                        rememberedValue5 = new NavigationAction(context, 6);
                        composer3.e0(rememberedValue5);
                    }
                    Y3.a_2 openGeneral = (Y3.a_2) rememberedValue5;
                    composer3.p(false);
                    SettingsItem settingsItem = new SettingsItem("通用设置", null, 2131165322, openGeneral);
                    composer3.T(761675610);
                    boolean changed3 = composer3.i(context);
                    Object rememberedValue6 = composer3.H();
                    if (changed3 || rememberedValue6 == empty) {
                        rememberedValue6 = new NavigationAction(context, 7);
                        composer3.e0(rememberedValue6);
                    }
                    Y3.a_2 openAdvanced = (Y3.a_2) rememberedValue6;
                    composer3.p(false);
                    SettingsItem settingsItem2 = new SettingsItem("高级设置", null, 2131165331, openAdvanced);
                    S.W_2 clearingState = (S.W_2) this.first;
                    // While clearingState is true, the third item shows a fixed label. Otherwise
                    // it shows the current value of the second state, which must hold a String.
                    String str4 = ((Boolean) clearingState.getValue()).booleanValue() ? "清理中..." : (String) ((S.W_2) this.second).getValue();
                    composer3.T(761691119);
                    Object rememberedValue7 = composer3.H();
                    // Like the dismiss action in variant 1, the clear-cache action is remembered
                    // without a key and keeps the states it was first given.
                    if (rememberedValue7 == empty) {
                        S.W_2 thirdState = (S.W_2) this.third;
                        rememberedValue7 = new TwoStateAction(clearingState, thirdState, 4);
                        composer3.e0(rememberedValue7);
                    }
                    // Items appear in the order built: the two navigation entries, then the
                    // clear-cache entry.
                    SettingsItem[] items = new SettingsItem[3];
                    items[0] = settingsItem;
                    items[1] = settingsItem2;
                    Y3.a_2 clearCache = (Y3.a_2) rememberedValue7;
                    composer3.p(false);
                    items[2] = new SettingsItem("清除缓存", str4, 2131165332, clearCache);
                    I1.q_2.q("通用", M3.o_2.N(items), composer3, 6);
                } else {
                    composer3.N();
                }
                return unit;
        }
    }
}
