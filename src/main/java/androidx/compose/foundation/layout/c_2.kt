@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** R8 holder of SizeKt: a = fillMaxWidth(), b = fillMaxSize(), f = size(dp). */
@JvmField
val a: Modifier = Modifier.fillMaxWidth()

@JvmField
val b: Modifier = Modifier.fillMaxSize()

@JvmName("f")
fun f(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("b")
fun b(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("i")
fun i(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("g")
fun g(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/** heightIn$default: default bit 1 leaves min unspecified, bit 2 max. */
@JvmName("d")
fun d(modifier: Modifier, min: Dp, max: Dp, default: Int): Modifier =
    modifier.heightIn(if (default and 1 != 0) Dp.Unspecified else min, if (default and 2 != 0) Dp.Unspecified else max)

/** widthIn(max) of the drop-down menu panels (R8 dropped the constant arguments). */
@JvmName("j")
fun j(modifier: Modifier, max: Dp): Modifier = modifier.widthIn(max = max)

/** wrapContentSize() on Modifier.Companion. */
@JvmName("k")
fun k(): Modifier = Modifier.wrapContentSize()
