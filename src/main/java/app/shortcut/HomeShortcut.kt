package app.shortcut

/** A home-grid tile (a built-in page, a home bookmark or the add tile): drawable iconRes or favicon, url, onClick. */
data class HomeShortcut(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val iconRes: Int,
    @JvmField val favicon: String?,
    @JvmField val url: String?,
    @JvmField val onClick: () -> Unit,
)
