@file:JvmName("PaddingModifiers")

package modifiers

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** PaddingKt's and OffsetKt's modifiers for Java; in the $default forms a set mask bit gives that side 0.dp. */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, default: Int): Modifier =
    modifier.padding(if (default and 1 != 0) 0.dp else horizontal, if (default and 2 != 0) 0.dp else vertical)

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, default: Int): Modifier =
    modifier.padding(
        if (default and 1 != 0) 0.dp else start,
        if (default and 2 != 0) 0.dp else top,
        if (default and 4 != 0) 0.dp else end,
        if (default and 8 != 0) 0.dp else bottom,
    )

@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

/** OffsetKt.offset(x, y). */
@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

/** OffsetKt.offset(x, y) with its default mask: a set bit gives that axis 0.dp. */
@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp, default: Int): Modifier =
    modifier.offset(if (default and 1 != 0) 0.dp else x, if (default and 2 != 0) 0.dp else y)
