@file:JvmName("p_2")

package l0

import androidx.compose.ui.graphics.Color

/** R8 holder of Color's static members for Java: c = equals-impl0, i = toString-impl. */
@JvmName("c")
fun c(a: Long, b: Long): Boolean = a == b

@JvmName("i")
fun i(color: Long): String = Color(color.toULong()).toString()
