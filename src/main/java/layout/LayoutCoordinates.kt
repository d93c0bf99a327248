@file:JvmName("LayoutCoordinates")

package layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** LayoutCoordinates.localToWindow(offset) on packed Offsets. */
@JvmName("toWindowOffset")
fun toWindowOffset(coordinates: LayoutCoordinates, offset: Long): Long = coordinates.localToWindow(Offset(offset)).packedValue

/** LayoutCoordinates.size as a packed IntSize. */
@JvmName("size")
fun size(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue
