@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.browser.TabManager

/**
 * Draws the view at half size into a bitmap and stores it as the tab's thumbnail (persisted for
 * normal tabs, kept in memory for private ones). A view not laid out yet gives no thumbnail.
 */
fun captureTabScreenshot(tabManager: TabManager, tabId: String, view: View) {
    if (view.width <= 0 || view.height <= 0) return
    val bitmap = Bitmap.createBitmap(view.width / 2, view.height / 2, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    canvas.scale(0.5f, 0.5f)
    view.draw(canvas)
    tabManager.updateThumbnail(tabId, bitmap, tabManager.getPrivateTabs().any { it.id == tabId })
}
