package app.browser3

import S.W_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SiteInfoLoader(
    url: String,
    isLoadingCertInfo: W_2<Boolean>,
    certificateInfo: W_2<CertificateInfo?>
) {
    // Set before the fetch, so the flag covers the whole blocking call.
    isLoadingCertInfo.value = true
    certificateInfo.value = withContext(Dispatchers.IO) {
        CertificateFetcher(url)
    }
    isLoadingCertInfo.value = false
}
