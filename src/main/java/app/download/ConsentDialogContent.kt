@file:JvmName("ConsentDialogContent")

package app.download

import androidx.compose.runtime.MutableState
import app.settings.CookieInfo
import app.settings.TabSettings
import app.storage.StorageUtils

/**
 * Applies the Cookie管理 choice: shows it as selected, closes the dropdown, stores it under
 * "cookie_policy" and tells the settings listeners.
 */
fun selectConsentOption(selectedOption: MutableState<CookieInfo>, dialogVisible: MutableState<Boolean>, option: CookieInfo) {
    selectedOption.value = option
    dialogVisible.value = false
    StorageUtils.putString("cookie_policy", option.name)
    TabSettings.notifyChanged()
}
