package app.storage

import android.content.Context
import android.content.SharedPreferences

/** The app's preference file. Every instance reads and writes the same stored values. */
class StorageStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences("browser_settings", Context.MODE_PRIVATE)

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)
}
