package shortcutactions

import androidx.compose.runtime.MutableState
import shortcuts.ShortcutEntry

/** A recommended-site tile's tap: flips its added flag, keeps it as an override keyed by title and reports it. */
class ShortcutClickLambda(
    private val shortcut: ShortcutEntry,
    private val onShortcutClick: (String, Boolean) -> Any?,
    private val overrides: MutableState<Map<String, Boolean>>,
) : () -> Unit {
    override fun invoke() {
        val newAdded = !shortcut.added
        overrides.value = overrides.value + (shortcut.title to newAdded)
        onShortcutClick(shortcut.title, newAdded)
    }
}
