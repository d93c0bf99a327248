package density

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/** Holder for ui-unit's package-private LinearFontScaleConverter: sp and dp differ by the font scale alone. */
class LinearFontScaleConverter(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
