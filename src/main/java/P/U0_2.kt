@file:JvmName("U0_2")

package P

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Typography(bodyLarge = style) in its R8 shape (mask 32255: every other style default). */
@JvmName("create")
fun create(bodyLarge: TextStyle, mask: Int): Typography = Typography(bodyLarge = bodyLarge)
