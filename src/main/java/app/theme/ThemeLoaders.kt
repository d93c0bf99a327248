package app.theme

import kotlinx.coroutines.CoroutineScope

/** ThemeState's first read of the stored dark_mode flag (false when absent). */
class DarkModeLoader(private val owner: ThemeState, completion: Any?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = owner.prefs.getBoolean("dark_mode", false)
}

/** ThemeState's first read of the stored follow_system flag (false when absent). */
class FollowSystemLoader(private val owner: ThemeState, completion: Any?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = owner.prefs.getBoolean("follow_system", false)
}
