package app.idle

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

/** One per process: lets MainActivity add its main-thread idle work (the WebView pre-warm) only once. */
class IdleMonitor private constructor(@JvmField val context: Context) {
    @JvmField
    val registered = AtomicBoolean(false)

    companion object {
        @Volatile
        private var instance: IdleMonitor? = null

        fun get(context: Context): IdleMonitor =
            instance ?: synchronized(this) {
                instance ?: IdleMonitor(context.applicationContext ?: context).also { instance = it }
            }
    }
}
