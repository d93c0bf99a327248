@file:JvmName("Offsets")

package graphics

import androidx.compose.ui.geometry.Offset

/** Offset.box-impl: the boxed Offset of a packed value. */
@JvmName("box")
fun boxOffset(packedValue: Long): Offset? = Offset(packedValue)

/** Offset.plus of two packed offsets. */
@JvmName("plus")
fun plusOffset(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
