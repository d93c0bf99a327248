/*
 * Animates the cached offset back to zero by applying its negation, clears the scroll-state flag,
 * then runs onFinished.
 */
package app.scroll

import S.e0_2

class ScrollResetJob(
    private val owner: ScrollContainer,
    private val onFinished: Runnable
) {
    suspend fun run() {
        owner.animator.animateBy(0.0f - owner.animator.cachedValue)
        (owner.scrollState.b as e0_2).value = false
        onFinished.run()
    }
}
