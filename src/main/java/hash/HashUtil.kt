// R8 outline (no library class) of a data-class hashCode step, called from the decompiled Java as hash.HashUtil.
@file:JvmName("HashUtil")

package hash

fun mixBoolean(h: Int, m: Int, b: Boolean): Int = (h + b.hashCode()) * m
