/*
 * Finds an icon for a page by trying well-known icon paths on the page's origin, and returns the
 * first download that IconStore reports as successful, or null.
 */
package app.browser

import app.icons.IconStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

internal class FaviconSearch(private val cache: FaviconCache, private val url: String) {
    suspend operator fun invoke(): String? {
        return try {
            val base = URL(url).let { baseUrl ->
                val port = if (baseUrl.port != -1 && baseUrl.port != baseUrl.defaultPort) ":${baseUrl.port}" else ""
                "${baseUrl.protocol}://${baseUrl.host}$port"
            }
            val bitmapDir = IconStore.getInstance(cache.context)
            // Usual places where a site serves its icon, tried in order
            val iconUrls = listOf(
                "$base/favicon.ico", "$base/favicon.png", "$base/apple-touch-icon.png", "$base/apple-touch-icon-precomposed.png",
                "$base/assets/favicon.ico", "$base/static/favicon.ico", "$base/images/favicon.ico", "$base/img/favicon.ico"
            )
            for (iconUrl in iconUrls) {
                val finalUrl = withContext(Dispatchers.IO) { bitmapDir.downloadIcon(iconUrl) }
                if (finalUrl != null) return finalUrl
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
