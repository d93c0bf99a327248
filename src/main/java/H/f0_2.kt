@file:JvmName("f0_2")

package H

import androidx.compose.foundation.text.KeyboardOptions

/** KeyboardOptions(keyboardType, imeAction) in its R8 shape; the same holder as app.ui.InputFieldConfig.create. */
@JvmName("a")
fun a(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = app.ui.create(keyboardType, imeAction, mask)
