@file:JvmName("o_2")

package j0

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus() (hidden from Java as a synthetic bridge in this version). */
@JvmName("b")
fun b(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
