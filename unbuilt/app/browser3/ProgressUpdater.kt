package app.browser3

import S.W_2
import S.b0_2
import android.util.Log
import kotlinx.coroutines.delay

suspend fun ProgressUpdater(
    currentProgress: b0_2,
    rawProgress: b0_2,
    isLoading: W_2<Boolean>
) {
        // Order matters: the 0->100 jump is rejected first, so completion only fires once some
        // progress was shown.
        when {
            // skip jump from 0 to 100
            currentProgress.g() == 0 && rawProgress.g() == 100 -> {
                Log.d("WebViewProgress", "Ignored invalid 0->100 jump")
            }
            rawProgress.g() == 100 && currentProgress.g() > 0 -> {
                currentProgress.h(100)
                // Progress holds at 100 for 200 ms before isLoading clears.
                delay(200)
                isLoading.value = false
            }
            // first valid value
            currentProgress.g() == 0 && rawProgress.g() > 0 && rawProgress.g() < 100 -> {
                currentProgress.h(rawProgress.g())
            }
            // normal increase
            rawProgress.g() > currentProgress.g() && rawProgress.g() < 100 -> {
                currentProgress.h(rawProgress.g())
            }
            else -> Log.d("WebViewProgress", "Progress unchanged: raw=${rawProgress.g()}, current=${currentProgress.g()}")
        }
    }
