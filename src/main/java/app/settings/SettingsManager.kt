/*
 * Turns one boolean preference into a cold Flow. Each collector registers its own listener,
 * receives the current value, and then gets a new value each time that key changes, until it stops
 * collecting.
 */
package app.settings

import android.content.SharedPreferences
import app.storage.StorageUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Settings as flows: the stored value first, then every change of it. */
class SettingsManager private constructor() {

    fun observeBoolean(key: String, default: Boolean): Flow<Boolean> = callbackFlow {
        val prefs = StorageUtils.instance!!.prefs
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, changed ->
            if (changed == key) trySend(p.getBoolean(key, default))
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The listener is registered before this first read, so a change that lands in between is
        // not lost.
        send(prefs.getBoolean(key, default))
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        private val instance = SettingsManager()

        @JvmStatic
        fun getInstance(): SettingsManager = instance
    }
}
