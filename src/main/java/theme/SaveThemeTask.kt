package theme

import app.theme.ThemeState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the theme choice (dark_mode, follow_system) in the theme's preference file. */
class SaveThemeTask(private val state: ThemeState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.prefs.prefs.edit()
            .putBoolean("dark_mode", state.isDarkMode())
            .putBoolean("follow_system", state.isFollowSystem())
            .apply()
    }
}
