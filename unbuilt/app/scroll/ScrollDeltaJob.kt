/*
 * Sends a scroll delta to a suspending function looked up on the owner's node, packing it into a
 * Long and unpacking the returned amount.
 */
package app.scroll

class ScrollDeltaJob(
    private val owner: ScrollContainer
) {
    private var value = 0.0f

    suspend operator fun invoke(value: Float): Float {
        this.value = value
        val scrollBy = owner.node.d.a.g(L0.h_2.e) as (suspend (k0.b_2) -> k0.b_2)?
            ?: error("Required value was null.")
        // Looked up but not used here
        owner.node.d.c(L0.p_2.t)
        // The high 32 bits hold 0.0f and the low bits hold the delta, so 1.0f packs to
        // 0x000000003F800000.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (this.value.toRawBits().toLong() and 0xFFFFFFFF)
        val result = scrollBy.invoke(k0.b_2(packed))
        // Only the low 32 bits are read back, as a Float.
        return Float.fromBits((result.a and 0xFFFFFFFF).toInt())
    }
}
