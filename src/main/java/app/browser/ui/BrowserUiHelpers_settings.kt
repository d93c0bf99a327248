/*
 * Shows the site-info panel with its certificate and cookie dialogs, and the font-size dialog.
 * Each dialog is driven by a remembered Boolean. When that flag is false, the dialog and any
 * effect inside its branch leave composition. The certificate dialog starts SiteInfoLoader only
 * while it is shown. The loader writes into the loading and certificate holders that
 * FileListLambda kind 3 reads.
 */
@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.bookmarks2.ScreenSlotLambda
import app.browser2.PrivacyScreenLambda
import app.browser3.CertificateInfo
import app.browser3.SiteInfoLoader
import app.browser3.WebsiteSecurityInfo
import app.download.FileListLambda
import app.search.SearchUiContent
import app.storage.StorageUtils
import app.theme.AppTheme
import app.theme.HomeColors

/**
 * The site-info panel of a finished page and the two cards it opens: 查看证书 fetches the page's
 * certificate (SiteInfoLoader) into app/download/FileListLambda kind 3, 查看Cookies shows the page's
 * cookies in app/browser2/PrivacyScreenLambda kind 1.
 */
@Composable
fun SiteInfoPanel(visible: MutableState<Any?>, info: WebsiteSecurityInfo?, colors: HomeColors, modifier: Modifier) {
    // With no security info, nothing is composed, not even the panel. The remembered states below
    // start fresh once info arrives.
    if (info == null) return
    val certificateVisible = remember { mutableStateOf(false) }
    val cookiesVisible = remember { mutableStateOf(false) }
    // loading starts true and is handed to SiteInfoLoader together with the certificate holder it
    // fills.
    val loading = remember { mutableStateOf(true) }
    val certificate = remember { mutableStateOf<CertificateInfo?>(null) }
    // The panel's two buttons only raise flags; the dialogs below react to those flags.
    AnimatedPanel(visible.value == true, info, colors, { certificateVisible.value = true }, { cookiesVisible.value = true }, modifier)
    if (certificateVisible.value) {
        // The effect sits inside the open branch, so it starts when the dialog opens and is
        // cancelled when the dialog closes. The info.url key restarts it if the page changes while
        // the dialog is open.
        LaunchedEffect(info.url) { SiteInfoLoader(info.url, loading, certificate) }
        Dialog({ certificateVisible.value = false }) {
            val card = FileListLambda(colors, info.url, loading, certificate) { certificateVisible.value = false }
            @Suppress("UNCHECKED_CAST")
            (card as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }
    if (cookiesVisible.value) {
        // The clipboard is read in the panel's composition and handed to the cookie card.
        val clipboard = LocalClipboardManager.current
        Dialog({ cookiesVisible.value = false }) {
            val card = PrivacyScreenLambda(colors, info.url, { cookiesVisible.value = false }, clipboard, 1)
            @Suppress("UNCHECKED_CAST")
            (card as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }
}

/**
 * The menu's 字体大小 (MenuAction.FONT_SIZE raises visible): the 调整字体大小 card of
 * app/bookmarks2/ScreenSlotLambda slot 11 (its slider stores "font_size") and the 字号大小跟随系统 row of
 * app/search/SearchUiContent kind 1 ("follow_system_font_size"). WebViewConfig applies both to the pages.
 */
@Composable
fun FontSizeDialog(visible: MutableState<Boolean>) {
    // Hidden means nothing is composed, including the remembered flag below.
    if (!visible.value) return
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    // The flag is remembered only while the dialog is shown, so each opening reads
    // follow_system_font_size from storage again.
    val followSystem = remember { mutableStateOf(StorageUtils.getBoolean("follow_system_font_size", false)) }
    Dialog({ visible.value = false }) {
        Column {
            @Suppress("UNCHECKED_CAST")
            (ScreenSlotLambda(colors) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            Card(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                colors = CardDefaults.cardColors(containerColor = Color(colors.cardBackground.toULong())),
            ) {
                // The row runs in the Card's ColumnScope, so it lays out as the card's content
                // column.
                @Suppress("UNCHECKED_CAST")
                (SearchUiContent(1, followSystem, colors) as (ColumnScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
            }
        }
    }
}
