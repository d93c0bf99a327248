@file:JvmName("Ripples")

package material

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp

/** material3 ripple(bounded = false, radius) (the R8 copy keeps the radius only). */
@JvmName("ripple")
fun ripple(radius: Dp): IndicationNodeFactory = ripple(bounded = false, radius = radius)
