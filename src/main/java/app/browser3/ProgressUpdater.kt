/*
 * Moves the displayed progress toward the raw WebView value, never downward, and ends loading once
 * 100 arrives after a nonzero value.
 */
package app.browser3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.util.Log
import kotlinx.coroutines.delay

suspend fun ProgressUpdater(
    currentProgress: MutableIntState,
    rawProgress: MutableIntState,
    isLoading: MutableState<Boolean>
) {
        when {
            // skip jump from 0 to 100
            currentProgress.intValue == 0 && rawProgress.intValue == 100 -> {
                Log.d("WebViewProgress", "Ignored invalid 0->100 jump")
            }
            // The full bar stays visible for 200 ms before isLoading is cleared.
            rawProgress.intValue == 100 && currentProgress.intValue > 0 -> {
                currentProgress.intValue = 100
                delay(200)
                isLoading.value = false
            }
            // first valid value
            currentProgress.intValue == 0 && rawProgress.intValue > 0 && rawProgress.intValue < 100 -> {
                currentProgress.intValue = rawProgress.intValue
            }
            // normal increase
            rawProgress.intValue > currentProgress.intValue && rawProgress.intValue < 100 -> {
                currentProgress.intValue = rawProgress.intValue
            }
            else -> Log.d("WebViewProgress", "Progress unchanged: raw=${rawProgress.intValue}, current=${currentProgress.intValue}")
        }
    }
