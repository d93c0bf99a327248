@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** R8 holder of PaddingKt; in the $default forms a set mask bit gives that side 0.dp. */
@JvmName("g")
fun g(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("i")
fun i(modifier: Modifier, horizontal: Dp, vertical: Dp, default: Int): Modifier =
    modifier.padding(if (default and 1 != 0) 0.dp else horizontal, if (default and 2 != 0) 0.dp else vertical)

@JvmName("k")
fun k(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, default: Int): Modifier =
    modifier.padding(
        if (default and 1 != 0) 0.dp else start,
        if (default and 2 != 0) 0.dp else top,
        if (default and 4 != 0) 0.dp else end,
        if (default and 8 != 0) 0.dp else bottom,
    )

@JvmName("h")
fun h(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

@JvmName("j")
fun j(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

/** OffsetKt.offset(x, y). */
@JvmName("d")
fun d(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

/** OffsetKt.offset(x, y) with its default mask: a set bit gives that axis 0.dp. */
@JvmName("e")
fun e(modifier: Modifier, x: Dp, y: Dp, default: Int): Modifier =
    modifier.offset(if (default and 1 != 0) 0.dp else x, if (default and 2 != 0) 0.dp else y)
