@file:JvmName("ComposerUpdater")

package E

// R8 outline helpers of the entity classes' data-class hashCode/toString steps.

fun hashString(h: Int, s: String?, m: Int): Int = (h + s.hashCode()) * m

fun hashLong(h: Int, m: Int, v: Long): Int = (h + v.hashCode()) * m

fun finishString(sb: StringBuilder, s: String?, suffix: String): String = sb.append(s).append(suffix).toString()

fun concatSuffix(a: String, b: String): String = a + b
