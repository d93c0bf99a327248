/*
 * Reads and writes single preference values through the StorageStore held in instance. Every
 * getter and setter goes through prefs(), so none of them works until instance is set.
 */
package app.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Process-wide settings store; BrowserApplication.onCreate sets instance before anything reads it. */
object StorageUtils {
    @JvmField
    @Volatile
    var instance: StorageStore? = null

    /** Scope for settings writes launched by callers (StorageEntry, SaveFloatTask). */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Fails with an IllegalStateException that names the unset instance, rather than a bare
     * null-pointer error.
     */
    private fun prefs() = (instance ?: error("StorageUtils.instance is not set")).prefs

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = prefs().getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean, onDone: Function0<*>?) {
        // apply updates the in-memory values at once and writes to disk in the background. onDone
        // therefore runs once the new value is readable, possibly before it reaches disk.
        prefs().edit().putBoolean(key, value).apply()
        onDone?.invoke()
    }

    @JvmStatic
    fun getString(key: String, def: String?): String? = prefs().getString(key, def)

    @JvmStatic
    fun putString(key: String, value: String?) {
        prefs().edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getFloat(key: String, def: Float): Float = prefs().getFloat(key, def)

    @JvmStatic
    fun putFloat(key: String, value: Float) {
        prefs().edit().putFloat(key, value).apply()
    }
}
