/*
 * Lays out the body of a bottom-sheet dialog. Its two text fields write straight into MutableState
 * holders that the caller owns, so the caller reads and resets the names and this composable only
 * renders them. The confirm action trims both values before handing them on. Its enabled flag is
 * recomputed from folderName on every recomposition that a keystroke causes.
 */
package app.bookmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.browser.ui2.BrowserUiUtils
import app.theme.HomeColors

/**
 * Body of the create-folder dialog: the folder name and its parent folder's name, 取消 and 确定. 确定 is
 * enabled once a name is entered and hands both names to onConfirm.
 */
@Composable
fun CreateFolderDialogContent(
    colors: HomeColors,
    folderName: MutableState<String>,
    onDismiss: () -> Unit,
    parentFolderName: MutableState<String>,
    onConfirm: (String, String) -> Unit,
) {
    // Only the top corners are rounded, and imePadding lifts the whole surface above the soft
    // keyboard. HomeColors keeps each colour as a Long, and toULong hands the same bits to the
    // Color constructor.
    Surface(
        Modifier.fillMaxWidth().imePadding(),
        RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp),
        Color(colors.background.toULong()),
    ) {
        // navigationBarsPadding comes before the 20 dp padding, so the inner spacing is added on
        // top of the system-bar inset rather than absorbed by it.
        Column(Modifier.navigationBarsPadding().padding(20.dp)) {
            Text("\u65b0\u5efa\u6587\u4ef6\u5939", color = Color(colors.textPrimary.toULong()), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(18.dp))
            // Each keystroke replaces folderName.value, which recomposes this content and
            // re-evaluates the confirm button's enabled state below.
            BrowserUiUtils.SettingsTextField(
                label = "\u540d\u79f0",
                value = folderName.value,
                placeholder = "\u8bf7\u8f93\u5165\u6587\u4ef6\u5939\u540d\u79f0",
                onValueChange = { folderName.value = it },
                keyboardOptions = KeyboardOptions.Default,
                themeColors = colors,
            )
            Spacer(Modifier.height(12.dp))
            // The parent field may be left empty; after trimming, an empty or all-space entry
            // reaches onConfirm as "".
            BrowserUiUtils.SettingsTextField(
                label = "\u4e0a\u7ea7",
                value = parentFolderName.value,
                placeholder = "\u4e0a\u7ea7\u6587\u4ef6\u5939\uff08\u53ef\u9009\uff09",
                onValueChange = { parentFolderName.value = it },
                keyboardOptions = KeyboardOptions.Default,
                themeColors = colors,
            )
            Spacer(Modifier.height(18.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onDismiss) { Text("\u53d6\u6d88", color = Color(colors.textSecondary.toULong())) }
                // enabled uses isNotBlank, so a name of only spaces such as "   " keeps the button
                // disabled. Trimming happens only on click, so " a " is sent as "a".
                TextButton(
                    { onConfirm(folderName.value.trim(), parentFolderName.value.trim()) },
                    enabled = folderName.value.isNotBlank(),
                ) { Text("\u786e\u5b9a", color = Color(colors.accent.toULong())) }
            }
        }
    }
}
