/*
 * Detects tap gestures on the tracker and handles them with a StoreCallback over the cache store.
 */
package app.ui

import cache.CacheStore
import input.TapGestures
import pointer.InputTracker

class ScopedTask(
    private val tracker: InputTracker,
    private val cacheStore: CacheStore
) {
    suspend fun run() {
        TapGestures.detect(tracker, block = StoreCallback(cacheStore, 1))
    }
}
