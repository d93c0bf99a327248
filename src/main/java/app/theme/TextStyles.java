/*
 * Builds text styles once at class load. A 16sp normal-weight base style with 24sp line height and
 * 0.5sp letter spacing is passed to Typographies.create to form typography, and a 13sp
 * normal-weight style becomes bodyStyle.
 */
package app.theme;

import textstyle.TextStyleFactory;

import material.Typographies;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextStyles {
    public static final TextStyle bodyStyle;
    public static final Typography typography;

    static {
        long baseFontSize = TextUnitKt.getSp(16);
        long baseLineHeight = TextUnitKt.getSp(24);
        long baseLetterSpacing = TextUnitKt.getSp(0.5d);
        TextStyle baseStyle = TextStyleFactory.create(0L, baseFontSize, FontWeight.Companion.getNormal(), baseLetterSpacing, 0, baseLineHeight, 16645977);
        // typography depends only on baseStyle; the styles created after it do not change it.
        typography = Typographies.create(baseStyle, 32255);
        long titleFontSize = TextUnitKt.getSp(28);
        TextStyleFactory.create(0L, titleFontSize, FontWeight.Companion.getBold(), 0L, 0, 0L, 16777209);
        long bodyFontSize = TextUnitKt.getSp(13);
        // A smaller body text at size 13 with the same Normal weight as the base style.
        bodyStyle = TextStyleFactory.create(0L, bodyFontSize, FontWeight.Companion.getNormal(), 0L, 0, 0L, 16777209);
    }
}
