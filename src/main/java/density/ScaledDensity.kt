/*
 * A Density whose sp and dp conversions both go through the given FontScaleConverter, so a
 * non-linear converter can shape text sizes, while density and fontScale are kept exactly as
 * passed.
 */
package density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

/** Holder for ui-unit's package-private DensityWithConverter: sp and dp convert through the font-scale converter. */
class ScaledDensity(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        // Em and unspecified units throw IllegalStateException here, because only sp has a dp
        // equivalent.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(value).dp
    }
}
