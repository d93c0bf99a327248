/*
 * Draws the cookie section as one lazy-list item. The section row and a dropdown share two states:
 * dialogVisible decides whether the menu is open, and selected holds the current CookieInfo.
 * invoke runs the composable body with the item's Composer. Each menu item passes its option and
 * both states to selectConsentOption.
 */
package app.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.download.selectConsentOption
import app.settings.CookieInfo
import app.settings.SettingsSectionContent
import app.theme.HomeColors

/**
 * First item of the advanced settings list: the 隐私 section with its Cookie管理 row
 * (SettingsSectionContent kind 0, which opens the choice) and the dropdown of the Cookie管理
 * choices; picking one applies it with selectConsentOption.
 */
class HeaderRow(
    private val selected: MutableState<CookieInfo>,
    private val dialogVisible: MutableState<Boolean>,
    private val colors: HomeColors,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // A composable lambda compiles to a function that also takes a Composer and a
        // changed-flags int, so the cast lets invoke call it with the item's composer.
        val body: @Composable () -> Unit = { CookieSection() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun CookieSection() {
        Box(Modifier.fillMaxWidth()) {
            SettingsSectionContent(selected, dialogVisible, 0).invoke(currentComposer, 0)
            // Aligned to the bottom end, this box anchors the dropdown at the lower right of the
            // section row.
            Box(Modifier.align(Alignment.BottomEnd)) {
                // Dismissing the menu only sets dialogVisible to false, and selected keeps its
                // value.
                DropdownMenu(dialogVisible.value, { dialogVisible.value = false }) {
                    // Items follow the enum's declaration order. The radio button has no click
                    // handler, so only the item's onClick changes the choice.
                    for (option in CookieInfo.values()) {
                        DropdownMenuItem(
                            text = { Text(option.value, color = Color(colors.mainText.toULong())) },
                            onClick = { selectConsentOption(selected, dialogVisible, option) },
                            leadingIcon = { RadioButton(selected.value == option, null) },
                        )
                    }
                }
            }
        }
    }
}
