/*
 * Holds the app's colour constants as Compose's packed Color longs, paired as light and dark
 * variants where both exist. Each is built once from a 0xAARRGGBB literal, and every literal has
 * alpha FF, so all are fully opaque. The long is Compose's packed form, not an ARGB int, so users
 * wrap it back into a Color before drawing.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/** The app's fixed colours (Compose Color values), light and dark, that ThemeContent puts into HomeColors. */
public final class Palette {
    /**
     * The light main colour shares 0xFF3A7AFE with iconBlue and tabBorderLight, and mainColorDark
     * shares 0xFF4F8BFF with tabBorderDark. Changing one of these leaves the others unchanged.
     */
    public static final long mainColorLight = ColorKt.Color(0xFF3A7AFE);
    public static final long mainColorDark = ColorKt.Color(0xFF4F8BFF);
    public static final long searchBoxLight = ColorKt.Color(0xFFF2F3F5);
    public static final long searchBoxDark = ColorKt.Color(0xFF2A2A2A);
    public static final long iconBgLight = ColorKt.Color(0xFFF5F6F8);
    public static final long iconBgDark = ColorKt.Color(0xFF2C2C2C);
    public static final long iconRed = ColorKt.Color(0xFFFF5A5F);
    public static final long iconBlue = ColorKt.Color(0xFF3A7AFE);
    public static final long iconPurple = ColorKt.Color(0xFF8C6CFF);
    /**
     * iconAdd and secondTextLight hold the same grey but are separate constants.
     */
    public static final long iconAdd = ColorKt.Color(0xFF999999);
    public static final long bgLight = ColorKt.Color(0xFFFFFFFF);
    public static final long bgDark = ColorKt.Color(0xFF121212);
    public static final long secondTextLight = ColorKt.Color(0xFF999999);
    public static final long secondTextDark = ColorKt.Color(0xFF8A8A8A);
    public static final long mainTextLight = ColorKt.Color(0xFF222222);
    public static final long mainTextDark = ColorKt.Color(0xFFE6E6E6);
    public static final long subTitleLight = ColorKt.Color(0xFF666666);
    public static final long subTitleDark = ColorKt.Color(0xFFAAAAAA);
    public static final long cancelGrayLight = ColorKt.Color(0xFFF0F0F0);
    public static final long cancelGrayDark = ColorKt.Color(0xFF333333);
    /**
     * White in both themes, unlike the pairs around it.
     */
    public static final long textWhiteLight = ColorKt.Color(0xFFFFFFFF);
    public static final long textWhiteDark = ColorKt.Color(0xFFFFFFFF);
    public static final long dividerLight = ColorKt.Color(0xFFEEEEEE);
    public static final long dividerDark = ColorKt.Color(0xFF2E2E2E);
    public static final long disableMainLight = ColorKt.Color(0xFFA9C5FF);
    public static final long disableMainDark = ColorKt.Color(0xFF35507F);
    /**
     * secondBg, itemBg and tabBg have only a dark variant here.
     */
    public static final long secondBgDark = ColorKt.Color(0xFF1C1C1C);
    public static final long itemBgDark = ColorKt.Color(0xFF1E1E1E);
    public static final long tabTitleLight = ColorKt.Color(0xFF333333);
    public static final long tabTitleDark = ColorKt.Color(0xFFE0E0E0);
    public static final long tabBorderLight = ColorKt.Color(0xFF3A7AFE);
    public static final long tabBorderDark = ColorKt.Color(0xFF4F8BFF);
    public static final long tabBgDark = ColorKt.Color(0xFF1E1E1E);
    /**
     * The light tab background is given as a start colour and an end colour instead of a single
     * colour.
     */
    public static final long tabBgStartLight = ColorKt.Color(0xFFF7F8FA);
    public static final long tabBgEndLight = ColorKt.Color(0xFFFFFFFF);
    public static final long tabBottomLight = ColorKt.Color(0xFFF7F7F7);
    public static final long tabBottomDark = ColorKt.Color(0xFF1A1A1A);
    public static final long tabTracelessLight = ColorKt.Color(0xFF6B4EFF);
    public static final long tabTracelessDark = ColorKt.Color(0xFF8C7BFF);

    /**
     * Private, so the class serves only its constants.
     */
    private Palette() {
    }
}
