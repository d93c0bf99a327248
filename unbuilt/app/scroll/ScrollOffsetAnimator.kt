/*
 * Computes a position for a text offset through the layout and caches a single result keyed by
 * offset and variant. animateBy shifts that cached value by the amounts a ScrollDeltaJob reports.
 */
package app.scroll

class ScrollOffsetAnimator {
    var cachedKey: Int
    var cachedValue = 0.0f
    val layout: Any

    constructor(key: Int, layout: ScrollDeltaJob) {
        this.cachedKey = key
        this.layout = layout
    }

    constructor(layout: P0.j_2) {
        this.layout = layout
        this.cachedKey = -1
    }

    fun computeOffset(offset: Int, checkLine: Boolean, cache: Boolean, horizontal: Boolean): Float {
        // Only an instance built with the P0.j_2 constructor works here; any other layout makes
        // this cast throw.
        val j = layout as P0.j_2
        val forward = if (checkLine) {
            val line = P0.g.d(j.f, offset, checkLine)
            offset == j.f.getLineStart(line) || offset == j.f(line)
        } else false

        // Each offset has four keys; for example, offset 5, horizontal and not forward gives 5*4+1
        // = 21.
        val key = (offset * 4) + if (horizontal) {
            if (forward) 0 else 1
        } else {
            if (forward) 2 else 3
        }

        if (cachedKey == key) {
            return cachedValue
        }

        val result = if (horizontal) {
            j.h(offset, checkLine)
        } else {
            j.i(offset, checkLine)
        }
        if (cache) {
            cachedKey = key
            cachedValue = result
        }
        return result
    }

    suspend fun animateBy(delta: Float) {
        // Needs the ScrollDeltaJob constructor, otherwise the cast throws.
        cachedValue += (layout as ScrollDeltaJob)(delta)
    }
}
