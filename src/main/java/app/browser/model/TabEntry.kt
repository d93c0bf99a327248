package app.browser.model

/** A TabCache value: a tab stamped with the time it was put in. */
class TabEntry(@JvmField val site: SiteInfo, @JvmField val timestamp: Long)
