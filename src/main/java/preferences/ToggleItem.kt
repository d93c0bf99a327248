package preferences

/** A switch row of a settings list: its key and whether it is on. */
class ToggleItem(@JvmField val key: String, @JvmField val enabled: Boolean)
