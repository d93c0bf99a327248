@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HomeColors

/**
 * A labelled value row (the certificate card's rows): the title above the value, the value in
 * valueColor when given (else the primary text colour), and a divider below unless isLast.
 */
@Composable
@JvmName("TitleSubtitleItem")
fun TitleSubtitleItem(title: String, value: String, colors: HomeColors, valueColor: Color? = null, isLast: Boolean = false) {
    Column(Modifier.fillMaxWidth()) {
        Text(title, Modifier.padding(top = 10.dp), color = Color(colors.textSecondary.toULong()), fontSize = 13.sp)
        Text(
            value, Modifier.padding(top = 4.dp, bottom = 10.dp),
            color = valueColor ?: Color(colors.textPrimary.toULong()), fontSize = 14.sp,
        )
        if (!isLast) {
            HorizontalDivider(thickness = 0.5.dp, color = Color(colors.divider.toULong()))
        }
    }
}
