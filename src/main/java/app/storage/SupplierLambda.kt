package app.storage

import app.settings.TabSettings

/**
 * The app's merged no-argument callbacks; kind picks the body. 0 and 1 do nothing (0 after a
 * setting is stored, 1 a click that is swallowed); 3 gives no value; 10 to 13 follow a stored
 * browsing setting (desktop mode, force zoom, font size) and tell the settings listeners; 14 and
 * 15 are the defaults of LocalHomeColors and localThemeState, which ThemeContent always provides.
 */
class SupplierLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            3 -> null
            10, 11, 12, 13 -> TabSettings.notifyChanged()
            14 -> error("No HomeColors provided")
            15 -> error("No ThemeState provided")
            else -> Unit
        }
}
