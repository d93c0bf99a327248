package com.ak.browser

import androidx.appcompat.app.AppCompatDelegate
import app.browser.FaviconCache
import app.download.DownloadManager
import app.storage.StorageUtils
import app.webview.WebViewPool
import com.ak.browser.data.database.BrowserDatabase
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.cancel

/**
 * Robolectric keeps one class loader for the tests of a run, so the app's process-wide singletons
 * would carry one test's store and database into the next: this drops them, as a new process would.
 */
object NewProcess {
    fun reset() {
        StorageUtils.instance = null
        DownloadManager.instance?.scope?.cancel()
        BrowserDatabase.instance?.close()
        BrowserDatabase.instance = null
        DownloadManager.instance = null
        FaviconCache.instance = null
        UMConfigure.calls.clear()
        UMConfigure.initialized = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        WebViewPool.instance = null
    }
}
