@file:JvmName("Typographies")

package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Typography(bodyLarge = style) for Java (mask 32255: every other style default). */
@JvmName("create")
fun create(bodyLarge: TextStyle, mask: Int): Typography = Typography(bodyLarge = bodyLarge)
