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
    /**
     * The last process's database stays open until the next reset: the tab save that its screen
     * launched on stop may still be writing, and closing the database under it leaves a write
     * transaction that locks the file for the next process.
     */
    private var lastDatabase: BrowserDatabase? = null

    fun reset() {
        StorageUtils.instance = null
        DownloadManager.instance?.scope?.cancel()
        lastDatabase?.close()
        lastDatabase = BrowserDatabase.instance
        BrowserDatabase.instance = null
        DownloadManager.instance = null
        FaviconCache.instance = null
        UMConfigure.calls.clear()
        UMConfigure.initialized = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        WebViewPool.instance = null
    }
}
