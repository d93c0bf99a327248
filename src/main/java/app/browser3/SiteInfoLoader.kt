/*
 * Sets the loading flag, runs the blocking CertificateFetcher on the IO dispatcher, then publishes
 * the result and clears the flag.
 */
package app.browser3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SiteInfoLoader(
    url: String,
    isLoadingCertInfo: MutableState<Boolean>,
    certificateInfo: MutableState<CertificateInfo?>
) {
    isLoadingCertInfo.value = true
    certificateInfo.value = withContext(Dispatchers.IO) {
        CertificateFetcher(url)
    }
    isLoadingCertInfo.value = false
}
