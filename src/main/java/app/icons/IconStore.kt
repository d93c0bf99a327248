package app.icons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.browser3.ThunkAction
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** Favicon files under filesDir/icons, and the in-memory icons the pages handed over. */
class IconStore private constructor(@JvmField val context: Context) {

    val memoryCache: IconCache = IconCache.getInstance(context)

    @Suppress("UNCHECKED_CAST")
    private val iconDir: File by lazy(ThunkAction(12, this) as () -> File)

    /** Writes the bitmap as a PNG named after the URL; returns the file path, or null on failure. */
    fun saveBitmap(bitmap: Bitmap, url: String): String? =
        try {
            val file = File(iconDir, Integer.toHexString(url.hashCode()) + ".png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /** Fetches one icon URL; when it is an image, saves it and returns the file path, else null. */
    fun downloadIcon(iconUrl: String): String? {
        val connection = try {
            URL(iconUrl).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            return null
        }
        return try {
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            val bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) } ?: return null
            saveBitmap(bitmap, iconUrl)
        } catch (e: Exception) {
            null
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        @Volatile
        private var instance: IconStore? = null

        @JvmStatic
        fun getInstance(context: Context): IconStore =
            instance ?: synchronized(this) {
                instance ?: IconStore(context.applicationContext).also { instance = it }
            }
    }
}
