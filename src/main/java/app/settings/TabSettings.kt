package app.settings

import app.storage.StorageUtils
import java.util.concurrent.CopyOnWriteArrayList
import tab.TabSettingsListener
import tabs.AutoRestoreOption

/** Browsing settings read from the settings store, and the listeners told when one changes. */
object TabSettings {
    @JvmField
    val listeners = CopyOnWriteArrayList<TabSettingsListener>()

    @JvmStatic
    fun notifyChanged() {
        listeners.forEach { it.onSettingsChanged() }
    }

    /** The stored restore choice (ALWAYS when none is stored). */
    @JvmStatic
    fun currentOption(): AutoRestoreOption =
        AutoRestoreOption.fromValue(StorageUtils.getString("auto_restore_option", null))

    @JvmStatic
    fun getPromptMode(): AutoRestoreOption = currentOption()

    @JvmStatic
    fun getRestoreMode(): TabRestoreMode =
        when (currentOption()) {
            AutoRestoreOption.ALWAYS -> TabRestoreMode.ENABLED
            AutoRestoreOption.ASK -> TabRestoreMode.MANUAL
            AutoRestoreOption.NEVER -> TabRestoreMode.DISABLED
        }

    /** The stored Cookie管理 choice. */
    @JvmStatic
    fun load(): CookieInfo {
        val name = StorageUtils.getString("cookie_policy", null)
        return CookieInfo.values().firstOrNull { it.name == name } ?: CookieInfo.ALLOW_ALL
    }

    @JvmStatic
    fun setBooleanSetting(key: String, value: Boolean, onDone: Function0<*>?) {
        StorageUtils.putBoolean(key, value, onDone)
    }
}
