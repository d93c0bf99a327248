package app.icons

import android.content.Context
import android.graphics.Bitmap
import java.util.concurrent.ConcurrentHashMap

/** Page favicons in memory, by page URL, as the WebView hands them over (at most 10 kept). */
class IconCache private constructor() {

    @JvmField
    val icons = ConcurrentHashMap<String, Bitmap>()

    fun get(url: String): Bitmap? = icons[url]

    /** Drops entries until there is room for one more. */
    fun trim() {
        val it = icons.keys.iterator()
        while (icons.size >= MAX && it.hasNext()) {
            icons.remove(it.next())
        }
    }

    companion object {
        private const val MAX = 10

        @Volatile
        private var instance: IconCache? = null

        @JvmStatic
        fun getInstance(context: Context): IconCache =
            instance ?: synchronized(this) { instance ?: IconCache().also { instance = it } }
    }
}
