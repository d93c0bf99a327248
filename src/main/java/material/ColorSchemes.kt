/*
 * Builds material3 dark and light ColorScheme values for Java callers, letting each colour either
 * be given or stay at the library default, and exposes three single-colour getters. Both builders
 * pack their 32 colour arguments, in parameter order, into a LongArray and pass it with the two
 * masks to pick. pick starts from the no-argument default scheme of the same kind and copies in
 * each colour whose mask bit is clear. SLOTS turns an argument's index into its bit position,
 * skipping the four error positions, so the error colours always stay those of the default scheme.
 */
@file:JvmName("ColorSchemes")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * ColorSchemeKt for Java: dark/lightColorScheme with the error colours folded (LocalColorScheme is
 * ColorSchemeKt.getLocalColorScheme() from Java).
 */
/**
 * darkColorScheme(...) in its R8 shape: the 36 colours less error/onError/errorContainer/onErrorContainer;
 * mask0/mask1 keep the bit numbering of the full parameter list (a set bit = library default).
 */
@JvmName("darkColorScheme")
fun darkColorScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long,
    surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long, scrim: Long,
    surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
    surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, mask0: Int, mask1: Int,
): ColorScheme =
    pick(
        darkColorScheme(), longArrayOf(
            primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
            inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh,
            surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim,
        ), mask0, mask1,
    )

/** lightColorScheme(...) in the same shape as darkColorScheme. */
@JvmName("lightColorScheme")
fun lightColorScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long,
    surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long, scrim: Long,
    surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
    surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, mask0: Int, mask1: Int,
): ColorScheme =
    pick(
        lightColorScheme(), longArrayOf(
            primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
            inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh,
            surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim,
        ), mask0, mask1,
    )

/** ColorScheme.background (Java cannot call the mangled getter). */
@JvmName("background")
fun background(scheme: ColorScheme): Color = scheme.background

// Position of each given colour in the full 36-parameter list (error colours 22..25 are not given).
private val SLOTS = IntArray(32) { if (it < 22) it else it + 4 }

/**
 * d supplies the defaults. given must hold 32 packed colours in the order primary through
 * surfaceDim that both builders use, because index i is both the array position and the key into
 * SLOTS.
 */
private fun pick(d: ColorScheme, given: LongArray, mask0: Int, mask1: Int): ColorScheme {
    // Returns default when the colour's mask bit is set, otherwise the caller's value; with both
    // masks 0, every given colour is taken.
    fun c(i: Int, default: Color): Color {
        // SLOTS shifts indices 22 and above by 4, so outline, at index 22, reads bit 26.
        val slot = SLOTS[i]
        // Slots 0 to 31 are read from mask0 and slots 32 to 35 from mask1. For example,
        // surfaceContainerHighest (index 28, slot 32) reads bit 0 of mask1, and surfaceDim (index
        // 31, slot 35) reads bit 3. surfaceContainerHigh (slot 31) is mask0's sign bit.
        val isDefault = if (slot < 32) mask0 and (1 shl slot) != 0 else mask1 and (1 shl (slot - 32)) != 0
        // The Long is read as Color's packed value, not as an ARGB int, so it must be built the
        // way TonalPalette.packed builds its fields, as Color.value.toLong().
        return if (isDefault) default else Color(given[i].toULong())
    }
    // copy replaces only the 32 named colours; error, onError, errorContainer and onErrorContainer
    // are not named, so they keep d's values.
    return d.copy(
        primary = c(0, d.primary), onPrimary = c(1, d.onPrimary), primaryContainer = c(2, d.primaryContainer),
        onPrimaryContainer = c(3, d.onPrimaryContainer), inversePrimary = c(4, d.inversePrimary), secondary = c(5, d.secondary),
        onSecondary = c(6, d.onSecondary), secondaryContainer = c(7, d.secondaryContainer),
        onSecondaryContainer = c(8, d.onSecondaryContainer), tertiary = c(9, d.tertiary), onTertiary = c(10, d.onTertiary),
        tertiaryContainer = c(11, d.tertiaryContainer), onTertiaryContainer = c(12, d.onTertiaryContainer),
        background = c(13, d.background), onBackground = c(14, d.onBackground), surface = c(15, d.surface),
        onSurface = c(16, d.onSurface), surfaceVariant = c(17, d.surfaceVariant), onSurfaceVariant = c(18, d.onSurfaceVariant),
        surfaceTint = c(19, d.surfaceTint), inverseSurface = c(20, d.inverseSurface), inverseOnSurface = c(21, d.inverseOnSurface),
        outline = c(22, d.outline), outlineVariant = c(23, d.outlineVariant), scrim = c(24, d.scrim),
        surfaceBright = c(25, d.surfaceBright), surfaceContainer = c(26, d.surfaceContainer),
        surfaceContainerHigh = c(27, d.surfaceContainerHigh), surfaceContainerHighest = c(28, d.surfaceContainerHighest),
        surfaceContainerLow = c(29, d.surfaceContainerLow), surfaceContainerLowest = c(30, d.surfaceContainerLowest),
        surfaceDim = c(31, d.surfaceDim),
    )
}

/** ColorScheme.onSurfaceVariant (the `s` colour; Java cannot call the mangled getter). */
@JvmName("onSurfaceVariant")
fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/** ColorScheme.primary (Java cannot call the mangled getter). */
@JvmName("primary")
fun primary(scheme: ColorScheme): Color = scheme.primary
