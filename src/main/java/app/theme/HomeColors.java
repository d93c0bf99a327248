/*
 * Stores twenty-four color roles given positionally to the constructor, and copies several of them
 * into alias fields so screens can read one color under another name. equals, hashCode and
 * toString use only the twenty-four roles. The aliases are final and set only from those roles, so
 * instances equal by role also hold the same aliases.
 */
package app.theme;

import hash.HashUtil;

import graphics.ColorValues;

/**
 * Immutable set of home-screen colors, one long per role. ThemeContent builds one for light or
 * dark mode and provides it through AppTheme.LocalHomeColors.
 */
public final class HomeColors {
    public final long searchBox;
    public final long mainText;
    public final long secondText;
    public final long subTitle;
    public final long iconBg;
    public final long iconRed;
    public final long iconBlue;
    public final long iconPurple;
    public final long iconAdd;
    public final long bg;
    /**
     * In light mode ThemeContent passes bg for both secondBg and itemBg, so there they equal bg.
     */
    public final long secondBg;
    public final long itemBg;
    public final long mainColor;
    public final long disableMain;
    public final long cancelGray;
    public final long textWhite;
    public final long divider;
    /**
     * ThemeContent passes secondText here in light mode and Palette.secondTextLight in dark mode.
     */
    public final long homeSearchIcon;
    public final long tabTitle;
    public final long tabBorder;
    /**
     * Dark mode passes the same tabBg for tabBgStart and tabBgEnd; light mode passes separate
     * start and end colors.
     */
    public final long tabBgStart;
    public final long tabBgEnd;
    public final long tabBottom;
    public final long tabTraceless;
    // The names the screens read, each one of the roles above.
    public final long textPrimary;
    public final long textSecondary;
    public final long textColor;
    public final long titleColor;
    public final long accent;
    public final long accentColor;
    public final long highlightColor;
    public final long onAccent;
    public final long iconTint;
    public final long iconColor;
    public final long tracelessIconTint;
    public final long topBarText;
    public final long background;
    public final long surface;
    public final long surfaceColor;
    public final long cardBackground;
    public final long cardColor;
    public final long menuBackground;
    public final long dialogBackground;
    public final long buttonBackground;
    public final long buttonColor;
    public final long buttonBg;
    public final long buttonText;
    public final long neutralButton;
    public final long disabledColor;
    public final long dividerColor;
    public final long progressTrack;
    public final long trackColor;
    /**
     * Holds mainColor, like accent, accentColor, highlightColor and buttonColor.
     */
    public final long searchAlpha;

    /**
     * Parameter order is the contract. ThemeContent passes all twenty-four as bare longs, so
     * swapping two parameters still compiles and silently swaps their colors. Each alias below
     * copies one parameter once and is never recomputed.
     */
    public HomeColors(long searchBox, long mainText, long secondText, long subTitle, long iconBg, long iconRed, long iconBlue, long iconPurple, long iconAdd, long bg, long secondBg, long itemBg, long mainColor, long disableMain, long cancelGray, long textWhite, long divider, long homeSearchIcon, long tabTitle, long tabBorder, long tabBgStart, long tabBgEnd, long tabBottom, long tabTraceless) {
        this.searchBox = searchBox;
        this.mainText = mainText;
        this.secondText = secondText;
        this.subTitle = subTitle;
        this.iconBg = iconBg;
        this.iconRed = iconRed;
        this.iconBlue = iconBlue;
        this.iconPurple = iconPurple;
        this.iconAdd = iconAdd;
        this.bg = bg;
        this.secondBg = secondBg;
        this.itemBg = itemBg;
        this.mainColor = mainColor;
        this.disableMain = disableMain;
        this.cancelGray = cancelGray;
        this.textWhite = textWhite;
        this.divider = divider;
        this.homeSearchIcon = homeSearchIcon;
        this.tabTitle = tabTitle;
        this.tabBorder = tabBorder;
        this.tabBgStart = tabBgStart;
        this.tabBgEnd = tabBgEnd;
        this.tabBottom = tabBottom;
        this.tabTraceless = tabTraceless;
        // textPrimary, textColor, titleColor, iconTint, topBarText and buttonText all copy
        // mainText, while textSecondary and iconColor copy secondText.
        this.textPrimary = mainText;
        this.textSecondary = secondText;
        this.textColor = mainText;
        this.titleColor = mainText;
        this.accent = mainColor;
        this.accentColor = mainColor;
        this.highlightColor = mainColor;
        // onAccent takes textWhite, the color paired with the mainColor accents.
        this.onAccent = textWhite;
        this.iconTint = mainText;
        this.iconColor = secondText;
        this.tracelessIconTint = tabTraceless;
        this.topBarText = mainText;
        // background copies bg, but surface and the card, menu and dialog backgrounds copy itemBg.
        // In light mode ThemeContent makes itemBg equal to bg, so there all of them match.
        this.background = bg;
        this.surface = itemBg;
        this.surfaceColor = itemBg;
        this.cardBackground = itemBg;
        this.cardColor = itemBg;
        this.menuBackground = itemBg;
        this.dialogBackground = itemBg;
        // buttonBackground and buttonBg copy searchBox while buttonColor copies mainColor, so the
        // button background names and buttonColor can hold different colors.
        this.buttonBackground = searchBox;
        this.buttonColor = mainColor;
        this.buttonBg = searchBox;
        this.buttonText = mainText;
        // progressTrack and trackColor below reuse divider, the same value as dividerColor.
        this.neutralButton = cancelGray;
        this.disabledColor = disableMain;
        this.dividerColor = divider;
        this.progressTrack = divider;
        this.trackColor = divider;
        this.searchAlpha = mainColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks identity first, so comparing an instance with itself skips all twenty-four field
        // comparisons.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeColors)) {
            return false;
        }
        HomeColors homeColors = (HomeColors) obj;
        // Each role is compared through ColorValues.same in declaration order, and && stops at the
        // first mismatch. Aliases are not compared because they are copies of these roles.
        return ColorValues.same(this.searchBox, homeColors.searchBox) && ColorValues.same(this.mainText, homeColors.mainText) && ColorValues.same(this.secondText, homeColors.secondText) && ColorValues.same(this.subTitle, homeColors.subTitle) && ColorValues.same(this.iconBg, homeColors.iconBg) && ColorValues.same(this.iconRed, homeColors.iconRed) && ColorValues.same(this.iconBlue, homeColors.iconBlue) && ColorValues.same(this.iconPurple, homeColors.iconPurple) && ColorValues.same(this.iconAdd, homeColors.iconAdd) && ColorValues.same(this.bg, homeColors.bg) && ColorValues.same(this.secondBg, homeColors.secondBg) && ColorValues.same(this.itemBg, homeColors.itemBg) && ColorValues.same(this.mainColor, homeColors.mainColor) && ColorValues.same(this.disableMain, homeColors.disableMain) && ColorValues.same(this.cancelGray, homeColors.cancelGray) && ColorValues.same(this.textWhite, homeColors.textWhite) && ColorValues.same(this.divider, homeColors.divider) && ColorValues.same(this.homeSearchIcon, homeColors.homeSearchIcon) && ColorValues.same(this.tabTitle, homeColors.tabTitle) && ColorValues.same(this.tabBorder, homeColors.tabBorder) && ColorValues.same(this.tabBgStart, homeColors.tabBgStart) && ColorValues.same(this.tabBgEnd, homeColors.tabBgEnd) && ColorValues.same(this.tabBottom, homeColors.tabBottom) && ColorValues.same(this.tabTraceless, homeColors.tabTraceless);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(searchBox) * 31 and folds in mainText through tabBottom one at
        // a time through HashUtil.hashLong with 31 each. It then adds Long.hashCode(tabTraceless)
        // without a further fold, so each of the twenty-four roles contributes.
        return Long.hashCode(this.tabTraceless) + HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(Long.hashCode(this.searchBox) * 31, 31, this.mainText), 31, this.secondText), 31, this.subTitle), 31, this.iconBg), 31, this.iconRed), 31, this.iconBlue), 31, this.iconPurple), 31, this.iconAdd), 31, this.bg), 31, this.secondBg), 31, this.itemBg), 31, this.mainColor), 31, this.disableMain), 31, this.cancelGray), 31, this.textWhite), 31, this.divider), 31, this.homeSearchIcon), 31, this.tabTitle), 31, this.tabBorder), 31, this.tabBgStart), 31, this.tabBgEnd), 31, this.tabBottom);
    }

    /**
     * Aliases are not printed; the output covers only the twenty-four constructor roles.
     */
    @Override
    public final String toString() {
        // Lists every field in declaration order. Each value goes through ColorValues.colorString before
        // concatenation.
        return "HomeColors(searchBox=" + ColorValues.colorString(this.searchBox) + ", mainText=" + ColorValues.colorString(this.mainText) + ", secondText=" + ColorValues.colorString(this.secondText) + ", subTitle=" + ColorValues.colorString(this.subTitle) + ", iconBg=" + ColorValues.colorString(this.iconBg) + ", iconRed=" + ColorValues.colorString(this.iconRed) + ", iconBlue=" + ColorValues.colorString(this.iconBlue) + ", iconPurple=" + ColorValues.colorString(this.iconPurple) + ", iconAdd=" + ColorValues.colorString(this.iconAdd) + ", bg=" + ColorValues.colorString(this.bg) + ", secondBg=" + ColorValues.colorString(this.secondBg) + ", itemBg=" + ColorValues.colorString(this.itemBg) + ", mainColor=" + ColorValues.colorString(this.mainColor) + ", disableMain=" + ColorValues.colorString(this.disableMain) + ", cancelGray=" + ColorValues.colorString(this.cancelGray) + ", textWhite=" + ColorValues.colorString(this.textWhite) + ", divider=" + ColorValues.colorString(this.divider) + ", homeSearchIcon=" + ColorValues.colorString(this.homeSearchIcon) + ", tabTitle=" + ColorValues.colorString(this.tabTitle) + ", tabBorder=" + ColorValues.colorString(this.tabBorder) + ", tabBgStart=" + ColorValues.colorString(this.tabBgStart) + ", tabBgEnd=" + ColorValues.colorString(this.tabBgEnd) + ", tabBottom=" + ColorValues.colorString(this.tabBottom) + ", tabTraceless=" + ColorValues.colorString(this.tabTraceless) + ")";
    }
}
