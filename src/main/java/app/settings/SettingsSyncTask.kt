package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 清除缓存: clears the WebView data (ClearWebViewCacheJob, on the caller's main-thread scope) and
 * the cache folder, then shows the new size in resultState and ends the busy state.
 */
class SettingsSyncTask(
    private val context: Context,
    private val resultState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val cleared = Ref.BooleanRef().apply { element = true }
            @Suppress("UNCHECKED_CAST")
            (ClearWebViewCacheJob(context, cleared, null) as suspend CoroutineScope.() -> Any?).invoke(scope)
            withContext(Dispatchers.IO) { context.cacheDir.listFiles()?.forEach { it.deleteRecursively() } }
            @Suppress("UNCHECKED_CAST")
            resultState.value = withContext(Dispatchers.IO, CacheSizeJob(context, null) as suspend CoroutineScope.() -> Any?)
        } finally {
            busyState.value = false
        }
    }
}
