package com.ak.browser.downloads

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore

/**
 * The download tests' file server on 127.0.0.1: serves [body] under any path (HEAD gives its
 * Content-Length, a `Range: bytes=N-` GET the rest with 206), answers 500 while [failures] is above
 * zero, and in [slow] mode sends the body in 1 KB steps of 150 ms, holding the second half until
 * [release] is called ([held] counts the responses waiting there). [requests] records "METHOD path Range",
 * [headers] "METHOD User-Agent; Cookie".
 */
class FileServer(val body: ByteArray) : AutoCloseable {
    val requests = CopyOnWriteArrayList<String>()
    val headers = CopyOnWriteArrayList<String>()
    @Volatile var failures = 0
    @Volatile var slow = false
    @Volatile var held = 0
    private val gate = Semaphore(0)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { ex ->
            val range = ex.requestHeaders.getFirst("Range")
            requests.add("${ex.requestMethod} ${ex.requestURI.path} $range")
            headers.add("${ex.requestMethod} ${ex.requestHeaders.getFirst("User-Agent")}; ${ex.requestHeaders.getFirst("Cookie")}")
            val from = range?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            ex.responseHeaders.add("Accept-Ranges", "bytes")
            ex.responseHeaders.add("ETag", "\"v1\"")
            when {
                failures > 0 && ex.requestMethod == "GET" -> {
                    failures--
                    ex.sendResponseHeaders(500, -1)
                }
                ex.requestMethod == "HEAD" -> {
                    ex.responseHeaders.add("Content-Length", "${body.size}")
                    ex.sendResponseHeaders(200, -1)
                }
                else -> {
                    if (from > 0) ex.responseHeaders.add("Content-Range", "bytes $from-${body.size - 1}/${body.size}")
                    ex.sendResponseHeaders(if (from > 0) 206 else 200, (body.size - from).toLong())
                    runCatching {
                        ex.responseBody.use { out ->
                            var pos = from
                            while (pos < body.size) {
                                val n = if (slow) minOf(1024, body.size - pos) else body.size - pos
                                if (slow && pos >= body.size / 2) {
                                    held++
                                    gate.acquire()
                                }
                                out.write(body, pos, n)
                                out.flush()
                                pos += n
                                if (slow) Thread.sleep(150)
                            }
                        }
                    }
                }
            }
            ex.close()
        }
        server.start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Lets every held slow response go on. */
    fun release() = gate.release(1000)

    override fun close() {
        release()
        server.stop(0)
    }
}
