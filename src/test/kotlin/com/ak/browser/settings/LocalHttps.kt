package com.ak.browser.settings

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * An HTTPS server on 127.0.0.1 with a self-signed certificate made at test time (the JDK's keytool), which this
 * JVM's HTTPS connections trust while it runs, as a device trusts a site's certificate.
 */
class LocalHttps : AutoCloseable {
    private val password = "secret".toCharArray()
    private val keys: KeyStore = run {
        // Only the unique name is kept; the empty file is deleted so keytool creates the store
        // itself.
        val file = File.createTempFile("local", ".p12").also { it.delete() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "local", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost, O=Local",
            "-ext", "SAN=ip:127.0.0.1", "-validity", "30", "-storetype", "PKCS12", "-keystore", file.path,
            "-storepass", String(password), "-keypass", String(password),
        ).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        // A non-zero exit fails construction with keytool's merged output as the message.
        check(process.waitFor() == 0) { output }
        // The temp file is removed once the store is loaded into memory.
        KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }.also { file.delete() }
    }
    val certificate = keys.getCertificate("local") as X509Certificate
    /**
     * Port 0 picks a free port, which init reads back to build url.
     */
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Saved before init replaces it, so close can restore it.
     */
    private val trusted: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    val url: String

    init {
        val serverTls = SSLContext.getInstance("TLS")
        serverTls.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers, null, null)
        server.httpsConfigurator = HttpsConfigurator(serverTls)
        // Every path answers 200 with no body, since -1 means no response length.
        server.createContext("/") { it.sendResponseHeaders(200, -1); it.close() }
        server.start()
        url = "https://127.0.0.1:${server.address.port}/"
        val clientTls = SSLContext.getInstance("TLS")
        clientTls.init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers, null)
        HttpsURLConnection.setDefaultSSLSocketFactory(clientTls.socketFactory)
    }

    override fun close() {
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted)
        // Stops at once, with no delay for open exchanges.
        server.stop(0)
    }
}
