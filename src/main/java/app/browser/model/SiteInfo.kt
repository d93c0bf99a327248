package app.browser.model

import android.graphics.Bitmap

/**
 * One tab of the tab switcher: its id, title, url, whether it is the active tab, the last access
 * time, its screenshot and favicon.
 */
data class SiteInfo(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val url: String? = null,
    @JvmField val isActive: Boolean = false,
    @JvmField val lastAccessTime: Long = System.currentTimeMillis(),
    @JvmField val bitmap: Bitmap? = null,
    @JvmField val favicon: String? = null
) {
    companion object {
        /**
         * copy for the Java callers. A set mask bit keeps the old value: 2 title, 8 isActive,
         * 16 bitmap, 32 lastAccessTime (247 replaces isActive, 253 the title, 215 isActive and the time).
         */
        @JvmStatic
        fun copy(site: SiteInfo, title: String?, isActive: Boolean, lastAccessTime: Long, bitmap: Bitmap?, mask: Int): SiteInfo =
            site.copy(
                title = if (mask and 2 != 0) site.title else title!!,
                isActive = if (mask and 8 != 0) site.isActive else isActive,
                bitmap = if (mask and 16 != 0) site.bitmap else bitmap,
                lastAccessTime = if (mask and 32 != 0) site.lastAccessTime else lastAccessTime
            )
    }
}
