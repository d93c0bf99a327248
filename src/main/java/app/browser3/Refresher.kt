/*
 * Calls restoreManually on the given TabManager and suspends until it returns.
 */
package app.browser3

import app.browser.TabManager

suspend fun Refresher(
    private: TabManager,
) {
    private.restoreManually()
}
