@file:JvmName("TextUnitValues")

package unit

import androidx.compose.ui.unit.TextUnit

/** TextUnit.Unspecified as a packed value: unit type 0 in the high bits, the bits of Float.NaN low. */
@JvmField
val UNSPECIFIED: Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL

/** TextUnit equality (TextUnit.equals-impl0). */
@JvmName("same")
fun same(a: TextUnit, b: TextUnit): Boolean = a == b
