@file:JvmName("CommonComposables")

package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.ScreenModel

/** A full-size screen for model (restarted through app/browser3/BridgeCallback's default kind). */
@Composable
fun Screen(model: ScreenModel) {
    Box(Modifier.fillMaxSize())
}
