package app.data

import android.content.Context
import android.os.Handler
import android.os.Looper

/** App-wide holder of the main-thread Handler that data clean-up work is posted to. */
class DataManager private constructor(@JvmField val context: Context) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    companion object {
        @Volatile
        private var instance: DataManager? = null

        fun getInstance(context: Context): DataManager =
            instance ?: synchronized(this) {
                instance ?: DataManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}
