@file:JvmName("RoundedShapes")

package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt.RoundedCornerShape(size: Dp). */
@JvmName("rounded")
fun rounded(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)$default: a set mask bit gives that corner 0.dp. */
@JvmName("corners")
fun corners(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp, default: Int): RoundedCornerShape =
    RoundedCornerShape(
        if (default and 1 != 0) 0.dp else topStart, if (default and 2 != 0) 0.dp else topEnd,
        if (default and 4 != 0) 0.dp else bottomEnd, if (default and 8 != 0) 0.dp else bottomStart,
    )
