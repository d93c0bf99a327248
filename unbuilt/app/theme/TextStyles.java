package app.theme;

import I1.q_2;

import O0.K_2;

import P.U0_2;

import S0.k;

public abstract class TextStyles {
    public static final K_2 bodyStyle;
    public static final U0_2 typography;

    static {
        // The base style uses size 16, line height 24 and letter spacing 0.5. It seeds typography,
        // so every style derived from it inherits these values.
        long baseFontSize = q_2.G(16);
        long baseLineHeight = q_2.G(24);
        long baseLetterSpacing = q_2.F(0.5d);
        K_2 baseStyle = new K_2(0L, baseFontSize, k.c, baseLetterSpacing, 0, baseLineHeight, 16645977);
        typography = new U0_2(baseStyle, 32255);
        long titleFontSize = q_2.G(28);
        new K_2(0L, titleFontSize, k.e, 0L, 0, 0L, 16777209);
        long bodyFontSize = q_2.G(13);
        // A smaller body text at size 13 with the same k.c weight as the base style.
        bodyStyle = new K_2(0L, bodyFontSize, k.c, 0L, 0, 0L, 16777209);
    }
}
