package shortcuts

/** A built-in home entry (书签, 下载管理, 历史) offered in the quick-access sheet, with its added-to-home flag. */
data class ShortcutEntry(
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val iconRes: Int,
    @JvmField val enabled: Boolean,
    @JvmField val added: Boolean,
)
