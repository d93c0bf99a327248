/*
 * Holds a set of tonal palette tones as packed colour Longs, read once at construction from two
 * dynamic colour schemes, one dark and one light. Each field copies one role from one scheme and
 * never changes afterwards. The dark scheme supplies most tones and the light scheme supplies the
 * rest. The Longs use Color's own packing, so they can be passed straight back to ColorSchemes'
 * darkColorScheme and lightColorScheme as colour arguments.
 */
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * material3's internal TonalPalette for Java: the tones AppTheme's API 31-33 branches read,
 * each a packed Color. Each tone is taken from the role the public dynamic scheme gives it (on API 31-33
 * material3 builds those schemes from this palette), so the rebuilt schemes match the library's.
 */
class TonalPalette internal constructor(dark: ColorScheme, light: ColorScheme) {
    /**
     * The field name gives the tone and the initialiser gives the role it is read from. For
     * example, primary80 holds whatever the dark scheme uses as primary, so its value depends on
     * the device palette when the object is built.
     */
    @JvmField val primary80 = dark.primary.packed()
    @JvmField val primary20 = dark.onPrimary.packed()
    @JvmField val primary30 = dark.primaryContainer.packed()
    @JvmField val primary90 = dark.onPrimaryContainer.packed()
    /**
     * primary40 is read from the dark scheme's inversePrimary, whereas secondary40 and tertiary40
     * are read from the light scheme's secondary and tertiary.
     */
    @JvmField val primary40 = dark.inversePrimary.packed()
    /**
     * From here to primary10, and for the 40, 100 and 10 secondary and tertiary tones, values come
     * from the light scheme's on-colours and main colours.
     */
    @JvmField val primary100 = light.onPrimary.packed()
    @JvmField val primary10 = light.onPrimaryContainer.packed()
    @JvmField val secondary80 = dark.secondary.packed()
    @JvmField val secondary20 = dark.onSecondary.packed()
    @JvmField val secondary30 = dark.secondaryContainer.packed()
    @JvmField val secondary90 = dark.onSecondaryContainer.packed()
    @JvmField val secondary40 = light.secondary.packed()
    @JvmField val secondary100 = light.onSecondary.packed()
    @JvmField val secondary10 = light.onSecondaryContainer.packed()
    @JvmField val tertiary80 = dark.tertiary.packed()
    @JvmField val tertiary20 = dark.onTertiary.packed()
    @JvmField val tertiary30 = dark.tertiaryContainer.packed()
    @JvmField val tertiary90 = dark.onTertiaryContainer.packed()
    @JvmField val tertiary40 = light.tertiary.packed()
    @JvmField val tertiary100 = light.onTertiary.packed()
    @JvmField val tertiary10 = light.onTertiaryContainer.packed()
    /**
     * The neutral tones are read from background, surface, outline and scrim roles: dark scheme
     * values up to neutralVariant4, and light scheme values from neutralVariant98 on.
     */
    @JvmField val neutralVariant6 = dark.background.packed()
    @JvmField val neutralVariant90 = dark.onBackground.packed()
    @JvmField val neutralVariant30 = dark.surfaceVariant.packed()
    @JvmField val neutralVariant80 = dark.onSurfaceVariant.packed()
    @JvmField val neutralVariant20 = dark.inverseOnSurface.packed()
    @JvmField val neutralVariant60 = dark.outline.packed()
    @JvmField val neutralVariant0 = dark.scrim.packed()
    @JvmField val neutralVariant24 = dark.surfaceBright.packed()
    @JvmField val neutralVariant12 = dark.surfaceContainer.packed()
    @JvmField val neutralVariant17 = dark.surfaceContainerHigh.packed()
    @JvmField val neutralVariant22 = dark.surfaceContainerHighest.packed()
    @JvmField val neutralVariant10 = dark.surfaceContainerLow.packed()
    @JvmField val neutralVariant4 = dark.surfaceContainerLowest.packed()
    @JvmField val neutralVariant98 = light.background.packed()
    @JvmField val neutralVariant95 = light.inverseOnSurface.packed()
    @JvmField val neutralVariant50 = light.outline.packed()
    @JvmField val neutralVariant94 = light.surfaceContainer.packed()
    @JvmField val neutralVariant92 = light.surfaceContainerHigh.packed()
    @JvmField val neutralVariant96 = light.surfaceContainerLow.packed()
    @JvmField val neutralVariant100 = light.surfaceContainerLowest.packed()
    @JvmField val neutralVariant87 = light.surfaceDim.packed()
}

/**
 * Color.value is a ULong; toLong keeps all 64 bits and reinterprets them as a signed Long, and
 * Color(long.toULong()) in ColorSchemes.pick turns such a Long back into the same colour.
 */
private fun Color.packed(): Long = value.toLong()
