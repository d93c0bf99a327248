/*
 * Wraps composable content in the app theme. ThemeContent takes the caller's ThemeState or one
 * remembered per Context, and decides light or dark from it. It then builds a Material ColorScheme
 * and a HomeColors for that mode and runs the content inside a provider that supplies the
 * HomeColors through LocalHomeColors and the ThemeState through ThemeDefaults.localThemeState. On
 * SDK 31 and up the scheme comes from the device's dynamic colors. Below 31 it is one of the two
 * static schemes built in the class initializer.
 */
package app.theme;

import app.bookmark.edit.PickerLambda;

import app.browser3.BrowserTabContent;

import app.storage.SupplierLambda;

import material.ColorResourceHelper;
import material.ColorSchemes;
import material.TonalPalette;
import material.MaterialParts;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

public abstract class AppTheme {
    /**
     * Declared with staticCompositionLocalOf, so when ThemeContent provides a different
     * HomeColors, all the content under the provider recomposes, not only the places that read it.
     */
    public static final ProvidableCompositionLocal LocalHomeColors;
    /**
     * Static fallback schemes, built once when the class initializes. ThemeContent picks one of
     * them only when Build.VERSION.SDK_INT is below 31.
     */
    public static final ColorScheme darkColors;
    public static final ColorScheme lightColors;

    static {
        // This is the only argument given to LocalHomeColors. ThemeContent later supplies a
        // concrete HomeColors through LocalHomeColors.provides.
        SupplierLambda defaultHomeColors = new SupplierLambda(14);
        LocalHomeColors = CompositionLocalKt.staticCompositionLocalOf(defaultHomeColors);
        long darkMain = Palette.mainColorDark;
        // Palette.mainColorDark fills the first, sixth and tenth color arguments, the positions
        // that the SDK 34 branch of ThemeContent fills with primary, secondary and tertiary. Every
        // other color slot gets 0L, and the two trailing ints are the same as in the light call
        // below.
        darkColors = ColorSchemes.darkColorScheme(darkMain, 0L, 0L, 0L, 0L, darkMain, 0L, 0L, 0L, darkMain, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, -546, 15);
        // Same argument layout as the dark scheme, using Palette.mainColorLight and
        // lightColorScheme.
        long lightMain = Palette.mainColorLight;
        lightColors = ColorSchemes.lightColorScheme(lightMain, 0L, 0L, 0L, 0L, lightMain, 0L, 0L, 0L, lightMain, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, -546, 15);
    }

    /**
     * Must be called during composition with the caller's Composer. changed and defaults carry the
     * caller's flags, and bit 0 of defaults means themeState was not supplied. composed is only a
     * flag handed on to the restart lambda, and it becomes true after a full run of the body.
     */
    public static final void ThemeContent(ThemeState themeState, boolean composed, Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1463754187);
        int stateDefault = defaults & 1;
        int dirty;
        ThemeState state;
        // When themeState is defaulted, the argument is not compared. Otherwise changedInstance
        // compares it with the instance from the last composition and sets a different flag
        // depending on whether it changed.
        if (stateDefault != 0) {
            dirty = changed | 6;
            state = themeState;
        } else {
            state = themeState;
            dirty = changed | (composer.changedInstance(themeState) ? 4 : 2);
        }
        // Runs the body again unless the masked flags equal 146 and composer.getSkipping() holds. When the
        // body is skipped, composed keeps the caller's value.
        if (((dirty | 0x30) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A defaulted argument is dropped here, so the remembered ThemeState below is used
            // even if the caller passed a non-null value.
            if (stateDefault != 0) {
                state = null;
            }
            // This Context is the key for the remembered ThemeState and also the source of the
            // dynamic color resources and the tonal palette below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeState resolvedState;
            if (state == null) {
                // This ThemeState gets its own StorageStore and coroutine scope, since its
                // constructor creates both. It is remembered so recompositions reuse it.
                composer.startReplaceGroup(-1205841172);
                // A new ThemeState is built on the first composition and whenever the Context
                // differs from the last one; otherwise the remembered instance is returned. Its
                // constructor blocks the composing thread until both stored flags have been read.
                boolean contextChanged = composer.changed(context);
                Object remembered = composer.rememberedValue();
                if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ThemeState(context);
                    composer.updateRememberedValue(remembered);
                }
                resolvedState = (ThemeState) remembered;
                composer.endReplaceGroup();
            } else {
                resolvedState = state;
            }
            // Paired with composer.endReplaceGroup() below. Both run on every path through this block, so
            // keep them together.
            composer.startReplaceGroup(114873620);
            // isFollowSystem and isDarkMode read the ThemeState's MutableState values during
            // composition, so a change to the flag that was read recomposes this body. Only one of
            // the two is read when following the system.
            boolean darkTheme;
            // Following the system uses the system's dark theme setting
            if (resolvedState.isFollowSystem()) {
                darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
            } else {
                darkTheme = resolvedState.isDarkMode();
            }
            composer.endReplaceGroup();
            // On SDK 34 and up each role is read from a system color resource. On SDK 31 to 33 the
            // roles are fields of a tonal palette, and older releases fall back to darkColors or
            // lightColors. For example, SDK 33 in dark mode takes the tonal palette path and uses
            // its primary80 field as primary.
            int sdk = Build.VERSION.SDK_INT;
            ColorScheme colorScheme;
            if (sdk >= 31) {
                ColorResourceHelper colorResources = ColorResourceHelper.INSTANCE;
                if (darkTheme) {
                    if (sdk >= 34) {
                        // In dark mode the inverse roles come from the light resources:
                        // inversePrimary reads system_primary_light, and inverseSurface and
                        // inverseOnSurface read the light surface pair.
                        long primary = colorResources.color(context, android.R.color.system_primary_dark);
                        long onPrimary = colorResources.color(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = colorResources.color(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = colorResources.color(context, android.R.color.system_on_primary_container_dark);
                        long inversePrimary = colorResources.color(context, android.R.color.system_primary_light);
                        long secondary = colorResources.color(context, android.R.color.system_secondary_dark);
                        long onSecondary = colorResources.color(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = colorResources.color(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = colorResources.color(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = colorResources.color(context, android.R.color.system_tertiary_dark);
                        long onTertiary = colorResources.color(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = colorResources.color(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = colorResources.color(context, android.R.color.system_on_tertiary_container_dark);
                        long background = colorResources.color(context, android.R.color.system_background_dark);
                        long onBackground = colorResources.color(context, android.R.color.system_on_background_dark);
                        long surface = colorResources.color(context, android.R.color.system_surface_dark);
                        long onSurface = colorResources.color(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = colorResources.color(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = colorResources.color(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = colorResources.color(context, android.R.color.system_surface_light);
                        long inverseOnSurface = colorResources.color(context, android.R.color.system_on_surface_light);
                        long outline = colorResources.color(context, android.R.color.system_outline_dark);
                        long outlineVariant = colorResources.color(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = colorResources.color(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = colorResources.color(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = colorResources.color(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = colorResources.color(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = colorResources.color(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = colorResources.color(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = colorResources.color(context, android.R.color.system_surface_container_lowest_dark);
                        // The arguments are positional and must stay in this order. The twentieth
                        // argument reads system_primary_dark again, the same resource as primary,
                        // and the twenty-fifth is 0L.
                        colorScheme = ColorSchemes.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                                onSurfaceVariant, colorResources.color(context, android.R.color.system_primary_dark), inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright,
                                surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                    } else {
                        // On SDK 31 to 33 one tonal palette built from the Context supplies every
                        // role. Dark mode takes high-numbered fields for foreground roles and
                        // low-numbered ones for their pairs, e.g. primary80 for primary against
                        // primary20 for onPrimary, and neutralVariant6 for background.
                        TonalPalette tonalPalette = MaterialParts.dynamicTonalPalette(context);
                        long surfaceContainerLowest = tonalPalette.neutralVariant4;
                        long primary = tonalPalette.primary80;
                        long onPrimary = tonalPalette.primary20;
                        long primaryContainer = tonalPalette.primary30;
                        long onPrimaryContainer = tonalPalette.primary90;
                        long inversePrimary = tonalPalette.primary40;
                        long secondary = tonalPalette.secondary80;
                        long onSecondary = tonalPalette.secondary20;
                        long secondaryContainer = tonalPalette.secondary30;
                        long onSecondaryContainer = tonalPalette.secondary90;
                        long tertiary = tonalPalette.tertiary80;
                        long onTertiary = tonalPalette.tertiary20;
                        long tertiaryContainer = tonalPalette.tertiary30;
                        long onTertiaryContainer = tonalPalette.tertiary90;
                        long background = tonalPalette.neutralVariant6;
                        long onBackground = tonalPalette.neutralVariant90;
                        long surfaceVariant = tonalPalette.neutralVariant30;
                        // Several roles reuse a value here. surface and surfaceDim both get
                        // background (neutralVariant6), onSurface and inverseSurface both get
                        // onBackground, and the twentieth argument is primary, as in the SDK 34
                        // branch.
                        colorScheme = ColorSchemes.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, tonalPalette.neutralVariant80, primary, onBackground, tonalPalette.neutralVariant20,
                                tonalPalette.neutralVariant60, surfaceVariant, tonalPalette.neutralVariant0, tonalPalette.neutralVariant24, tonalPalette.neutralVariant12, tonalPalette.neutralVariant17, tonalPalette.neutralVariant22, tonalPalette.neutralVariant10, surfaceContainerLowest, background, 62914560, 0);
                    }
                } else if (sdk >= 34) {
                    // Light counterpart of the SDK 34 dark branch: each role reads its _light
                    // resource, while inversePrimary, inverseSurface and inverseOnSurface read the
                    // _dark ones.
                    long primary = colorResources.color(context, android.R.color.system_primary_light);
                    long onPrimary = colorResources.color(context, android.R.color.system_on_primary_light);
                    long primaryContainer = colorResources.color(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = colorResources.color(context, android.R.color.system_on_primary_container_light);
                    long inversePrimary = colorResources.color(context, android.R.color.system_primary_dark);
                    long secondary = colorResources.color(context, android.R.color.system_secondary_light);
                    long onSecondary = colorResources.color(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = colorResources.color(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = colorResources.color(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = colorResources.color(context, android.R.color.system_tertiary_light);
                    long onTertiary = colorResources.color(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = colorResources.color(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = colorResources.color(context, android.R.color.system_on_tertiary_container_light);
                    long background = colorResources.color(context, android.R.color.system_background_light);
                    long onBackground = colorResources.color(context, android.R.color.system_on_background_light);
                    long surface = colorResources.color(context, android.R.color.system_surface_light);
                    long onSurface = colorResources.color(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = colorResources.color(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = colorResources.color(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = colorResources.color(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = colorResources.color(context, android.R.color.system_on_surface_dark);
                    long outline = colorResources.color(context, android.R.color.system_outline_light);
                    long outlineVariant = colorResources.color(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = colorResources.color(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = colorResources.color(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = colorResources.color(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = colorResources.color(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = colorResources.color(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = colorResources.color(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = colorResources.color(context, android.R.color.system_surface_container_lowest_light);
                    // Same positional order as the dark call. The twentieth argument again reads
                    // the primary resource, here system_primary_light.
                    colorScheme = ColorSchemes.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                            colorResources.color(context, android.R.color.system_primary_light), inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh,
                            surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                } else {
                    // Light mode flips the tones of the dark palette branch, e.g. primary40 for
                    // primary and primary100 for onPrimary, with neutralVariant98 as background
                    // and neutralVariant87 as surfaceDim.
                    TonalPalette tonalPalette = MaterialParts.dynamicTonalPalette(context);
                    long surfaceDim = tonalPalette.neutralVariant87;
                    long primary = tonalPalette.primary40;
                    long onPrimary = tonalPalette.primary100;
                    long primaryContainer = tonalPalette.primary90;
                    long onPrimaryContainer = tonalPalette.primary10;
                    long inversePrimary = tonalPalette.primary80;
                    long secondary = tonalPalette.secondary40;
                    long onSecondary = tonalPalette.secondary100;
                    long secondaryContainer = tonalPalette.secondary90;
                    long onSecondaryContainer = tonalPalette.secondary10;
                    long tertiary = tonalPalette.tertiary40;
                    long onTertiary = tonalPalette.tertiary100;
                    long tertiaryContainer = tonalPalette.tertiary90;
                    long onTertiaryContainer = tonalPalette.tertiary10;
                    long background = tonalPalette.neutralVariant98;
                    long onBackground = tonalPalette.neutralVariant10;
                    long surfaceVariant = tonalPalette.neutralVariant90;
                    // surface and surfaceBright both reuse background, onSurface reuses
                    // onBackground, and surfaceContainerHighest reuses surfaceVariant
                    // (neutralVariant90).
                    colorScheme = ColorSchemes.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, tonalPalette.neutralVariant30, primary, tonalPalette.neutralVariant20, tonalPalette.neutralVariant95,
                            tonalPalette.neutralVariant50, tonalPalette.neutralVariant80, tonalPalette.neutralVariant0, background, tonalPalette.neutralVariant94, tonalPalette.neutralVariant92, surfaceVariant, tonalPalette.neutralVariant96, tonalPalette.neutralVariant100, surfaceDim, 62914560, 0);
                }
            } else {
                // Below SDK 31 the scheme is one of the static schemes from the class initializer,
                // built from the mode's main color alone.
                colorScheme = darkTheme ? AppTheme.darkColors : AppTheme.lightColors;
            }
            // HomeColors is chosen by darkTheme alone; unlike colorScheme, it never depends on the
            // SDK level.
            HomeColors homeColors;
            if (darkTheme) {
                // The locals are declared in a different order from the constructor's parameters
                // and are passed positionally, so only the constructor call below decides which
                // role each value fills.
                long searchBox = Palette.searchBoxDark;
                long iconBg = Palette.iconBgDark;
                long iconRed = Palette.iconRed;
                long iconBlue = Palette.iconBlue;
                long iconPurple = Palette.iconPurple;
                long iconAdd = Palette.iconAdd;
                long bg = Palette.bgDark;
                long secondText = Palette.secondTextDark;
                long mainText = Palette.mainTextDark;
                long subTitle = Palette.subTitleDark;
                long mainColor = Palette.mainColorDark;
                long cancelGray = Palette.cancelGrayDark;
                long textWhite = Palette.textWhiteDark;
                long divider = Palette.dividerDark;
                long disableMain = Palette.disableMainDark;
                long secondBg = Palette.secondBgDark;
                long itemBg = Palette.itemBgDark;
                // In dark mode homeSearchIcon takes Palette.secondTextLight, the light mode's
                // secondary text color, not secondTextDark.
                long homeSearchIcon = Palette.secondTextLight;
                long tabTitle = Palette.tabTitleDark;
                long tabBorder = Palette.tabBorderDark;
                long tabBg = Palette.tabBgDark;
                long tabBottom = Palette.tabBottomDark;
                long tabTraceless = Palette.tabTracelessDark;
                // tabBg is passed for both tabBgStart and tabBgEnd, so in dark mode both fields
                // hold one tab background color.
                homeColors = new HomeColors(searchBox, mainText, secondText, subTitle, iconBg, iconRed, iconBlue, iconPurple, iconAdd, bg, secondBg, itemBg, mainColor, disableMain, cancelGray, textWhite, divider, homeSearchIcon, tabTitle, tabBorder, tabBg, tabBg, tabBottom, tabTraceless);
            } else {
                long searchBox = Palette.searchBoxLight;
                long iconBg = Palette.iconBgLight;
                long iconRed = Palette.iconRed;
                long iconBlue = Palette.iconBlue;
                long iconPurple = Palette.iconPurple;
                long iconAdd = Palette.iconAdd;
                long bg = Palette.bgLight;
                long secondText = Palette.secondTextLight;
                long mainText = Palette.mainTextLight;
                long subTitle = Palette.subTitleLight;
                long mainColor = Palette.mainColorLight;
                long cancelGray = Palette.cancelGrayLight;
                long textWhite = Palette.textWhiteLight;
                long divider = Palette.dividerLight;
                long disableMain = Palette.disableMainLight;
                long tabTitle = Palette.tabTitleLight;
                long tabBorder = Palette.tabBorderLight;
                long tabBgStart = Palette.tabBgStartLight;
                long tabBgEnd = Palette.tabBgEndLight;
                long tabBottom = Palette.tabBottomLight;
                long tabTraceless = Palette.tabTracelessLight;
                // Light mode passes bg for bg, secondBg and itemBg, so every HomeColors alias
                // copied from itemBg equals bg. secondText also serves as homeSearchIcon, and
                // tabBgStart and tabBgEnd get separate colors.
                homeColors = new HomeColors(searchBox, mainText, secondText, subTitle, iconBg, iconRed, iconBlue, iconPurple, iconAdd, bg, bg, bg, mainColor, disableMain, cancelGray, textWhite, divider, secondText, tabTitle, tabBorder, tabBgStart, tabBgEnd, tabBottom, tabTraceless);
            }
            // Both values are provided in one call, so the content sees the HomeColors and the
            // resolved ThemeState together. colorScheme and content are handed to the
            // BrowserTabContent object that rememberComposableLambda wraps.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{AppTheme.LocalHomeColors.provides(homeColors), ThemeDefaults.localThemeState.provides(resolvedState)}, (Function2) ComposableLambdaKt.rememberComposableLambda(878395659, true, new BrowserTabContent(2, colorScheme, content), composer, 54), composer, 56);
            // Set after a full run so that the restart lambda below receives true.
            composed = true;
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart, and
        // then no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reuses the original state, changed and defaults. When bit 0 of defaults
            // is set, a restart reuses the remembered ThemeState built from the Context.
            scope.updateScope(new PickerLambda(state, composed, content, changed, defaults));
        }
    }
}
