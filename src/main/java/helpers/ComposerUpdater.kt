// R8 outlines (no library class) that the decompiled Java calls as helpers.ComposerUpdater: the steps of the
// generated hashCode/toString of data classes. Add further members with small edits.
@file:JvmName("ComposerUpdater")

package helpers

fun mixHash(h: Int, m: Int, o: Any?): Int = (h + o.hashCode()) * m

fun mixStringHash(h: Int, s: String?, m: Int): Int = (h + s.hashCode()) * m

fun combine(h: Int, s: String?, m: Int): Int = (h + s.hashCode()) * m

fun append(sb: StringBuilder, s: String?, tail: String): String {
    sb.append(s)
    sb.append(tail)
    return sb.toString()
}

fun finishString(sb: StringBuilder, s: String?, tail: String): String = append(sb, s, tail)

fun format(a: String, b: String, x: Int, y: Int): String = a + x + b + y

fun join(a: String?, b: String?, c: String?): String = a + b + c
