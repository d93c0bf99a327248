@file:JvmName("b_2")

package k0

import androidx.compose.ui.geometry.Offset

/** Offset.box-impl: the boxed Offset of a packed value (what `new k0.b_2(packed)` built). */
@JvmName("box")
fun box(packedValue: Long): Offset? = Offset(packedValue)

/** Offset.plus of two packed offsets (k0.b_2.f). */
@JvmName("f")
fun f(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
