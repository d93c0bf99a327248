package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * onDispose of a DisposableEffect over a state: mode 2 pauses the scanner's barcode view held in
 * the state (the camera stops when the effect leaves); mode 1 clears the state.
 */
class StateDisposer(private val mode: Int, private val state: MutableState<Any?>) : DisposableEffectResult {
    override fun dispose() {
        if (mode == 2) {
            (state.value as? DecoratedBarcodeView)?.pause()
        } else {
            state.value = null
        }
    }
}
