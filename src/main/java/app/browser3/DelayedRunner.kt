/*
 * Passes the day count straight to faviconCache.clearOlderThan for cleanup.
 */
package app.browser3

import app.browser.FaviconCache

suspend fun DelayedRunner(
    faviconCache: FaviconCache,
    days: Long
) {
    faviconCache.clearOlderThan(days)
}
