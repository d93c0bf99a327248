// The steps of the data classes' generated hashCode (R8 outlines, no library class): each adds a field's hash
// to the running value and multiplies by the given factor.
@file:JvmName("HashUtil")

package hash

fun hashLong(h: Int, m: Int, v: Long): Int = (h + v.hashCode()) * m

fun hashObject(h: Int, m: Int, o: Any?): Int = (h + o.hashCode()) * m

fun hashString(h: Int, s: String?, m: Int): Int = (h + s.hashCode()) * m

fun hashBoolean(h: Int, m: Int, b: Boolean): Int = (h + b.hashCode()) * m

fun hashInt(v: Int, h: Int, m: Int): Int = (h + v) * m
