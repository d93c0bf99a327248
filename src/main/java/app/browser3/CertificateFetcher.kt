/*
 * Opens an HTTPS connection and summarises the server's first certificate as a CertificateInfo:
 * subject, issuer, validity dates, SHA-256 fingerprint, key description and uppercase hex serial.
 * A non-HTTPS URL, an empty certificate list or any exception yields a default CertificateInfo,
 * and a connection that was opened is always disconnected.
 */
package app.browser3

import java.net.URL
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.text.SimpleDateFormat
import java.util.Locale
import javax.net.ssl.HttpsURLConnection

fun CertificateFetcher(url: String): CertificateInfo {
    // Returning here skips all network work for any URL that does not start with https.
    if (!url.startsWith("https://")) return CertificateInfo()
    var connection: HttpsURLConnection? = null
    return try {
        connection = URL(url).openConnection() as HttpsURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        connection.connect()
        val certs = connection.serverCertificates
        if (certs.isNotEmpty()) {
            // The first entry is the server's own certificate; later entries lead toward its
            // issuers.
            val cert = certs[0] as X509Certificate
            val locale = Locale.getDefault()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            // Each digest byte becomes two lowercase hex digits joined by colons, so bytes 0x0A
            // and 0xFF give "0a:ff".
            val fingerprint = MessageDigest
                .getInstance("SHA-256")
                .digest(cert.encoded)
                .joinToString(":") { "%02x".format(it) }
            CertificateInfo(
                cert.subjectDN.name,
                cert.issuerDN.name,
                sdf.format(cert.notBefore),
                sdf.format(cert.notAfter),
                fingerprint,
                "${cert.publicKey.algorithm} (${
                    if (cert.publicKey.algorithm == "RSA") {
                        "${(cert.publicKey as? RSAPublicKey)?.modulus?.bitLength() ?: "Unknown"} bits)"
                    } else if (cert.publicKey.algorithm == "EC") {
                        "Elliptic Curve)"
                    } else {
                        "Unknown)"
                    }
                }",
                cert.serialNumber.toString(16).uppercase(Locale.ROOT)
            )
        } else {
            CertificateInfo()
        }
    } catch (_: Exception) {
        CertificateInfo()
    } finally {
        connection?.disconnect()
    }
}
