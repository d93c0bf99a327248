package app.search;

import A.V_2;
import A.X_2;

import D0.C_2;

import M3.E_2;

import P.Q0_2;
import P.c0_2;

import S.h0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.HomeColors;
import app.ui.ClickCallback;

import java.util.Locale;

/**
 * One suggestion row: a leading icon, the suggestion text with every match of the query
 * highlighted, and a trailing button that fills the search box.
 */
public final class SearchBarContent implements Y3.e_2 {
    public final int iconResId;
    public final HomeColors colors;
    public final String text;
    public final String query;
    public final Y3.a_2 onClick;

    public SearchBarContent(int iconResId, HomeColors colors, String text, String query, Y3.a_2 onClick) {
        this.iconResId = iconResId;
        this.colors = colors;
        this.text = text;
        this.query = query;
        this.onClick = onClick;
    }

    /**
     * Draws the row and returns the unit value whichever branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        // When the changed flags in the second argument equal 2 and composer.x() is true, drawing
        // is skipped and N() is called instead of emitting the row again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            e0.g verticalAlignment = e0.c_2.k;
            e0.m_2 modifier = e0.m_2.a;
            float spacing = 12;
            // The same spacing value, 12, is used here and again as the gap after the icon.
            e0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, spacing, 1);
            X_2 measurePolicy = V_2.a(A.k.a, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            h0_2 localMap = composer.m();
            e0.p_2 materializedModifier = e0.a_2.c(composer, rowModifier);
            D0.j_2.O.getClass();
            C_2 constructor = D0.i_2.b;
            composer.X();
            // A new node is created while inserting. Otherwise the existing node is reused before
            // its policy, locals and modifier are set.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            S.b_2.v(composer, D0.i_2.e, measurePolicy);
            S.b_2.v(composer, D0.i_2.d, localMap);
            D0.h_2 setCompositeKeyHash = D0.i_2.f;
            // The key hash is written only on insert or when the stored value differs from it.
            if (composer.O || !Z3.k.a(composer.H(), compositeKeyHash)) {
                E.q_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            S.b_2.v(composer, D0.i_2.c, materializedModifier);
            q0.b_2 icon = E_2.Q(this.iconResId, composer, 0);
            HomeColors colors = this.colors;
            c0_2.a(icon, null, androidx.compose.foundation.layout.c_2.f(modifier, 16), colors.iconColor, composer, 432, 0);
            A.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifier, spacing));
            String query = this.query;
            boolean blank = h4.e_2.v0(query);
            String text = this.text;
            O0.g annotatedText;
            // A blank query gives one span in textColor over the whole text. Otherwise every match
            // is highlighted.
            if (!blank) {
                O0.d_2 builder = new O0.d_2();
                // Both strings are lowercased in the default locale so matching ignores case. The
                // appended pieces are cut from the original text, so they keep their case.
                Locale locale = Locale.getDefault();
                String lowerText = text.toLowerCase(locale);
                Locale queryLocale = Locale.getDefault();
                String lowerQuery = query.toLowerCase(queryLocale);
                int start = 0;
                // Example: text "Apple pie apple" and query "app" give "App" highlighted, "le pie
                // " plain, "app" highlighted and "le" plain. A match at position start adds no
                // plain piece before it.
                while (start < text.length()) {
                    int matchIndex = h4.e_2.t0(lowerText, lowerQuery, start, false, 4);
                    if (matchIndex != -1) {
                        if (matchIndex > start) {
                            // Each style pushed with f is popped with d in finally, so the style
                            // stack stays balanced even if appending throws.
                            int styleIndex = builder.f(new O0.C_2(colors.textColor, 0L, null, null, null, null, null, 0L,
                                    null, null, null, 0L, null, null, 65534));
                            try {
                                String substring = text.substring(start, matchIndex);
                                builder.b(substring);
                            } finally {
                                builder.d(styleIndex);
                            }
                        }
                        int highlightIndex = builder.f(new O0.C_2(colors.highlightColor, 0L, null, null, null, null, null,
                                0L, null, null, null, 0L, null, null, 65534));
                        try {
                            String substring2 = text.substring(matchIndex, query.length() + matchIndex);
                            builder.b(substring2);
                        } finally {
                            builder.d(highlightIndex);
                        }
                        // The search resumes right after the match, so matches never overlap. If
                        // the match ends the text, the loop stops with no trailing piece.
                        start = query.length() + matchIndex;
                        continue;
                    }
                    // With no further match, the rest of the text goes in textColor and the loop
                    // ends.
                    int styleIndex = builder.f(new O0.C_2(colors.textColor, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65534));
                    try {
                        String substring3 = text.substring(start);
                        builder.b(substring3);
                    } finally {
                        builder.d(styleIndex);
                    }
                    break;
                }
                annotatedText = builder.g();
            } else {
                O0.C_2 style = new O0.C_2(colors.textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65534);
                O0.g emptyText = O0.i_2.a;
                annotatedText = new O0.g(text, a.a_2.D(new O0.e_2(0, text.length(), style)), M3.w_2.a);
            }
            long fontSize = I1.q_2.G(14);
            if (!(1.0F > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the text take the leftover width, which pushes the fill
            // button to the end of the row.
            Q0_2.c(annotatedText, new LayoutWeightElement(1.0F, true), 0L, fontSize, 0L, 0L, 0, false, 0, 0, null, null,
                    null, composer, 3072, 262132);
            q0.b_2 fillIcon = E_2.Q(2131165327, composer, 0);
            e0.p_2 fillIconModifier = androidx.compose.foundation.layout.c_2.f(modifier, 18);
            composer.T(-1401645265);
            Y3.a_2 onClick = this.onClick;
            // The click handler is remembered and rebuilt only when onClick changes or nothing is
            // stored yet.
            boolean changed = composer.g(onClick);
            Object remembered = composer.H();
            if (changed || remembered == S.k.a) {
                remembered = new ClickCallback(onClick, 26);
                composer.e0(remembered);
            }
            Y3.a_2 clickHandler = (Y3.a_2) remembered;
            composer.p(false);
            // The string is the button's content description. The click runs onClick through the
            // remembered handler.
            c0_2.a(fillIcon, "填充到搜索框",
                    androidx.compose.foundation.a_2.e(fillIconModifier, false, null, clickHandler, 7), colors.textColor,
                    composer, 48, 0);
            composer.p(true);
        }
        return L3.n_2.a;
    }
}
