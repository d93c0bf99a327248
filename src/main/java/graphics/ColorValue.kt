package graphics

import androidx.compose.ui.graphics.Color

/** A boxed Compose Color as the decompiled Java holds one (Color.box-impl); packed is the Color's value. */
class ColorValue(@JvmField val packed: Long) {
    val color: Color get() = Color(packed.toULong())

    companion object {
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
        @JvmField val ERROR: Long = Color.Red.value.toLong()

        /** Color.copy(alpha = alpha) of a packed colour. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
