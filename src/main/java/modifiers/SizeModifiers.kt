@file:JvmName("SizeModifiers")

package modifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** SizeKt's modifiers for Java, whose Dp parameters give them mangled JVM names. */
@JvmField
val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

@JvmField
val fillMaxSize: Modifier = Modifier.fillMaxSize()

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/** heightIn$default: default bit 1 leaves min unspecified, bit 2 max. */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp, max: Dp, default: Int): Modifier =
    modifier.heightIn(if (default and 1 != 0) Dp.Unspecified else min, if (default and 2 != 0) Dp.Unspecified else max)

/** widthIn(max) of the drop-down menu panels (R8 dropped the constant arguments). */
@JvmName("widthIn")
fun widthIn(modifier: Modifier, max: Dp): Modifier = modifier.widthIn(max = max)

/** wrapContentSize() on Modifier.Companion. */
@JvmName("wrapContentSize")
fun wrapContentSize(): Modifier = Modifier.wrapContentSize()
