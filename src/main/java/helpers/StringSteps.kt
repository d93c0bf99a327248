// The steps of the data classes' generated toString and of string concatenation (R8 outlines, no library class).
@file:JvmName("StringSteps")

package helpers

fun finishString(sb: StringBuilder, s: String?, tail: String): String = sb.append(s).append(tail).toString()

fun concat(a: String, b: Any?): String = a + b

fun format(a: String, b: String, x: Int, y: Int): String = a + x + b + y

fun join(a: String?, b: String?, c: String?): String = a + b + c
