package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Holder for ImageVector.Builder, whose constructor and addPath take inline classes (Dp, Color, BlendMode,
 * PathFillType) that Java cannot pass: the decompiled icon getters (the Filled.Close and Filled.Add vectors) build
 * their paths through it. mask is the constructor's default mask: bit 32 leaves the tint unspecified (the only
 * form called; the tint blend mode stays SrcIn), bit 128 leaves autoMirror false.
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill = fill) with the default (non-zero) fill type and no stroke. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush?): ImageVectorBuilder {
            builder.builder.addPath(nodes, fill = fill)
            return builder
        }
    }
}

/** PathFillType.NonZero as the int the decompiled getters read (the getter is mangled for Java). */
object PathDefaults {
    @JvmField
    val fillType: Int = 0
}
