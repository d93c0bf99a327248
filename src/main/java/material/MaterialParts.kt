/*
 * Gives Java callers card colours and elevation, a horizontal divider, and a tonal palette built
 * from the device's dynamic colour schemes. Each composable helper wraps one material3 call in a
 * @Composable lambda and runs it on the caller's Composer, returning whatever that call returns.
 * dynamicTonalPalette is not composable, requires API 31, and hands both dynamic schemes to
 * TonalPalette, which reads its tones from them once.
 */
@file:JvmName("MaterialParts")

package material

import android.content.Context
import androidx.annotation.RequiresApi
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3 CardDefaults, HorizontalDivider and the dynamic tonal palette for Java (Card and TextButton themselves are called on CardKt/ButtonKt). */

/** CardDefaults.cardColors(containerColor). */
@JvmName("cardColors")
fun cardColors(containerColor: Color, composer: Composer, changed: Int): CardColors {
    // CardDefaults.cardColors is composable, so it is called from this lambda. Only containerColor
    // is set; every other card colour keeps its default.
    val body: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = containerColor) }
    // Casting to (Composer, Int) -> CardColors runs the lambda on the caller's Composer and
    // returns the CardColors it produced.
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> CardColors).invoke(composer, 0)
}

/** CardDefaults.cardElevation(defaultElevation); default bit 1 leaves defaultElevation at its default. */
@JvmName("cardElevation")
fun cardElevation(default: Int, defaultElevation: Dp, composer: Composer): CardElevation {
    // When bit 1 is set, cardElevation() is called with no arguments and the given
    // defaultElevation is ignored. With default = 0, the given Dp is used.
    val body: @Composable () -> CardElevation = {
        if (default and 1 != 0) CardDefaults.cardElevation() else CardDefaults.cardElevation(defaultElevation = defaultElevation)
    }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> CardElevation).invoke(composer, 0)
}

/** HorizontalDivider(modifier, thickness, color); default bits 1 modifier, 2 thickness, 4 color. */
@JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier?, thickness: Dp, color: Color, composer: Composer, changed: Int, default: Int) {
    // Each argument falls back on its own bit, and a null modifier also gives Modifier. thickness
    // and color cannot be null, so only bits 2 and 4 reset them. For example, default = 6 keeps
    // just the given modifier.
    val body: @Composable () -> Unit = {
        HorizontalDivider(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0) DividerDefaults.Thickness else thickness,
            if (default and 4 != 0) DividerDefaults.color else color,
        )
    }
    // The cast runs the divider lambda with the caller's Composer.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** dynamicTonalPalette(context) (internal in material3): the palette AppTheme's API 31-33 branches read. */
@RequiresApi(31)
@JvmName("dynamicTonalPalette")
fun dynamicTonalPalette(context: Context): TonalPalette = TonalPalette(dynamicDarkColorScheme(context), dynamicLightColorScheme(context))
