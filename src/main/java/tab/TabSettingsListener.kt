package tab

/** Told by TabSettings.notifyChanged() that a browsing setting changed. */
fun interface TabSettingsListener {
    fun onSettingsChanged()
}
