@file:JvmName("FocusRequests")

package helpers

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus() (hidden from Java as a synthetic bridge in this version). */
@JvmName("requestFocus")
fun requestFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
