@file:JvmName("S_2")

package s

/** R8 outline: one hashCode step over an int field. */
@JvmName("a")
fun a(v: Int, acc: Int, mul: Int): Int = (acc + v) * mul

/** R8 outline: one hashCode step over a boolean field. */
@JvmName("b")
fun b(acc: Int, mul: Int, v: Boolean): Int = (acc + v.hashCode()) * mul
