/*
 * Maps two integer codes onto a KeyboardOptions: one code picks the keyboard type and the other
 * picks the IME action. Any code outside the listed cases falls back to Unspecified or Default.
 */
@file:JvmName("InputFieldConfig")

package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType, imeAction) from their int values (1 Text / 5 Uri; 6 Next / 7 Done). */
@JvmName("create")
fun create(keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            else -> KeyboardType.Unspecified
        },
        imeAction = when (imeAction) {
            // Code 1 has no case here, so it gives ImeAction.Default like any other unlisted
            // value. For example, create(5, 7, 0) gives a Uri keyboard with Done.
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        },
    )
