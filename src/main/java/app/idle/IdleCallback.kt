package app.idle

import android.os.MessageQueue
import app.webview.WebViewPool

/** First main-thread idle moment: puts one ready WebView into the pool, then removes itself. */
class IdleCallback(private val monitor: IdleMonitor) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        val pool = WebViewPool.getInstance(monitor.context)
        if (pool.idleViews.isEmpty()) {
            pool.release(pool.create())
        }
        return false
    }
}
