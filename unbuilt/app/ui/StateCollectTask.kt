/*
 * Observes state through a StateReader over prefs and hands each emission to a StateCollector with
 * the owner, settings, cache store and config. When collection stops for any reason, including
 * cancellation, the owner is released.
 */
package app.ui

import cache.CacheStore
import callbacks.StateReader
import state.MutableState
import state.StateFlows
import text.ConfigSource
import text.SettingsStore

class StateCollectTask(
    private val owner: FieldState,
    private val prefs: MutableState,
    private val settings: SettingsStore,
    private val cacheStore: CacheStore,
    private val config: ConfigSource
) {
    suspend fun run() {
        try {
            StateFlows.observe(StateReader(4, prefs))
                .collect(StateCollector(owner, settings, cacheStore, config, 0))
        } finally {
            // Runs whether collection ends normally or with an error
            FieldStateOps.release(owner)
        }
    }
}
