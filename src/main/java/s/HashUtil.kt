@file:JvmName("HashUtil")

package s

// R8 outline helpers of the entity classes' data-class hashCode steps.

fun hashBoolean(h: Int, m: Int, b: Boolean): Int = (h + b.hashCode()) * m

fun hashInt(v: Int, h: Int, m: Int): Int = (h + v.hashCode()) * m
