/*
 * Suspending callable that makes its TabManager owner restore tabs.
 */
package app.browser

class CacheReleaseLambda(private val owner: TabManager) {
    suspend operator fun invoke() {
        owner.restoreTabs()
    }
}
