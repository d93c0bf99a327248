@file:JvmName("q_2")

package E

/** R8 outline: one step of a data-class hashCode over a long (Color) field. */
@JvmName("b")
fun b(acc: Int, mul: Int, v: Long): Int = (acc + v.hashCode()) * mul

/** R8 outline: one hashCode step over an object field. */
@JvmName("c")
fun c(acc: Int, mul: Int, o: Any): Int = (acc + o.hashCode()) * mul

/** R8 outline: one hashCode step over a String field. */
@JvmName("d")
fun d(acc: Int, s: String, mul: Int): Int = (acc + s.hashCode()) * mul

/** R8 outline: the tail of a data-class toString. */
@JvmName("p")
fun p(sb: StringBuilder, s: String?, tail: String): String = sb.append(s).append(tail).toString()

/** R8 outline: string concatenation. */
@JvmName("x")
fun x(a: String, b: Any?): String = a + b
