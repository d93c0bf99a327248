package storage

import app.storage.StorageUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the web text size (the font-size slider) under "font_size", then runs onDone. */
class SaveFloatTask(private val value: Float, private val onDone: Function0<*>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StorageUtils.putFloat("font_size", value)
        onDone.invoke()
    }
}
