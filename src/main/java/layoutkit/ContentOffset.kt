package layoutkit

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/**
 * The merged window-insets padding elements that R8 named ContentOffset(kind, which): kind 3 pads for the system
 * bars, which 1 the navigation bars (the dialog scrims) and 2 the status bar (the downloads screen).
 */
class ContentOffset(kind: Int, which: Int) :
    Modifier by (if (which == 2) Modifier.statusBarsPadding() else Modifier.navigationBarsPadding())
