package P

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Stands for material3's internal TonalPalette (R8 name R0_2): the tones AppTheme's API 31-33 branches read,
 * each a packed Color. Each tone is taken from the role the public dynamic scheme gives it (on API 31-33
 * material3 builds those schemes from this palette), so the rebuilt schemes match the library's.
 */
class R0_2 internal constructor(dark: ColorScheme, light: ColorScheme) {
    @JvmField val x = dark.primary.packed() // primary80
    @JvmField val A = dark.onPrimary.packed() // primary20
    @JvmField val z = dark.primaryContainer.packed() // primary30
    @JvmField val w = dark.onPrimaryContainer.packed() // primary90
    @JvmField val y = dark.inversePrimary.packed() // primary40
    @JvmField val v = light.onPrimary.packed() // primary100
    @JvmField val B = light.onPrimaryContainer.packed() // primary10
    @JvmField val E = dark.secondary.packed() // secondary80
    @JvmField val H = dark.onSecondary.packed() // secondary20
    @JvmField val G = dark.secondaryContainer.packed() // secondary30
    @JvmField val D = dark.onSecondaryContainer.packed() // secondary90
    @JvmField val F = light.secondary.packed() // secondary40
    @JvmField val C = light.onSecondary.packed() // secondary100
    @JvmField val I = light.onSecondaryContainer.packed() // secondary10
    @JvmField val L = dark.tertiary.packed() // tertiary80
    @JvmField val O = dark.onTertiary.packed() // tertiary20
    @JvmField val N = dark.tertiaryContainer.packed() // tertiary30
    @JvmField val K = dark.onTertiaryContainer.packed() // tertiary90
    @JvmField val M = light.tertiary.packed() // tertiary40
    @JvmField val J = light.onTertiary.packed() // tertiary100
    @JvmField val P = light.onTertiaryContainer.packed() // tertiary10
    @JvmField val s = dark.background.packed() // neutralVariant6
    @JvmField val g = dark.onBackground.packed() // neutralVariant90
    @JvmField val l = dark.surfaceVariant.packed() // neutralVariant30
    @JvmField val i = dark.onSurfaceVariant.packed() // neutralVariant80
    @JvmField val o = dark.inverseOnSurface.packed() // neutralVariant20
    @JvmField val j = dark.outline.packed() // neutralVariant60
    @JvmField val u = dark.scrim.packed() // neutralVariant0
    @JvmField val m = dark.surfaceBright.packed() // neutralVariant24
    @JvmField val q = dark.surfaceContainer.packed() // neutralVariant12
    @JvmField val p = dark.surfaceContainerHigh.packed() // neutralVariant17
    @JvmField val n = dark.surfaceContainerHighest.packed() // neutralVariant22
    @JvmField val r = dark.surfaceContainerLow.packed() // neutralVariant10
    @JvmField val t = dark.surfaceContainerLowest.packed() // neutralVariant4
    @JvmField val b = light.background.packed() // neutralVariant98
    @JvmField val d = light.inverseOnSurface.packed() // neutralVariant95
    @JvmField val k = light.outline.packed() // neutralVariant50
    @JvmField val e = light.surfaceContainer.packed() // neutralVariant94
    @JvmField val f = light.surfaceContainerHigh.packed() // neutralVariant92
    @JvmField val c = light.surfaceContainerLow.packed() // neutralVariant96
    @JvmField val a = light.surfaceContainerLowest.packed() // neutralVariant100
    @JvmField val h = light.surfaceDim.packed() // neutralVariant87
}

private fun Color.packed(): Long = value.toLong()
