package app.settings

/** How TabManager restores the last session on start (from the stored AutoRestoreOption). */
enum class TabRestoreMode { ENABLED, DISABLED, MANUAL }
