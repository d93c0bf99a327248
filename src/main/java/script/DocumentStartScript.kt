package script

import app.browser.ui2.BrowserUiUtils

object DocumentStartScript {
    /** The night-mode script (assets/nightmode.js) injected into every page at document start. */
    @JvmStatic
    fun source(): String = BrowserUiUtils.loadNightModeScript()
}
