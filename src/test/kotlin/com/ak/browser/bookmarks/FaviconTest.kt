package com.ak.browser.bookmarks

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.browser.FaviconCache
import app.icons.IconCache
import com.ak.browser.NewProcess
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The icon a saved bookmark or tile gets (FaviconCache.loadIcon): the page's own, else the site's usual files. */
@RunWith(RobolectricTestRunner::class)
class FaviconTest {
    private val png = ByteArrayOutputStream().also { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** A site that has an icon only at /static/favicon.ico; it records what is asked. */
    private val asked = Collections.synchronizedList(ArrayList<String>())
    private val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") {
            asked += it.requestURI.path
            if (it.requestURI.path == "/static/favicon.ico") {
                it.sendResponseHeaders(200, png.size.toLong())
                it.responseBody.use { body -> body.write(png) }
            } else {
                it.sendResponseHeaders(404, -1)
            }
            it.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${site.address.port}"
    private val cache = FaviconCache.getInstance(ApplicationProvider.getApplicationContext())

    @After fun stop() {
        site.stop(0)
        NewProcess.reset()
    }

    private fun save(url: String): String? = runBlocking {
        cache.loadIcon("Site", url, null, true, null)
        db().createBookmarkDao().getAllBookmarks().first().single { it.url == url }.iconUrl
    }

    @Test fun thePagesOwnIconIsSavedWithoutAsking() {
        IconCache.getInstance(ApplicationProvider.getApplicationContext()).icons["$base/a"] = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        assertTrue(File(save("$base/a")!!).isFile)
        assertEquals(emptyList<String>(), asked)
    }

    @Test fun theSitesUsualFilesAreTriedInOrderUntilOneIsAnImage() {
        assertTrue(File(save("$base/news/today?x=1")!!).isFile)
        assertEquals(
            listOf("/favicon.ico", "/favicon.png", "/apple-touch-icon.png", "/apple-touch-icon-precomposed.png", "/assets/favicon.ico", "/static/favicon.ico"),
            asked,
        )
    }

    @Test fun withoutAnIconTheBookmarkIsStillSaved() {
        site.removeContext("/")
        site.createContext("/") { it.sendResponseHeaders(404, -1); it.close() }
        assertNull(save("$base/b"))
    }
}
