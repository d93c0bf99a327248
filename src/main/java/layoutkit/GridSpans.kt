@file:JvmName("GridSpans")

package layoutkit

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The boxed GridItemSpan(count) that a grid item's span lambda returns. */
@JvmName("span")
fun span(count: Int): Any = GridItemSpan(count)
