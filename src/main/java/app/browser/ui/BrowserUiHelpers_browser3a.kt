/*
 * Builds a tab's web page in Compose and two small text composables. WebViewScreen takes a
 * composer from its caller and runs WebPage inside it. WebPage keeps the page's state in
 * remembered holders: the WebView, title, progress, loading flag, security info, download and
 * permission dialogs, and the HTTP and SSL settings. Those holders go to WebViewFactory,
 * WebViewConfigurator and BrowserActions, which fill them from the WebView's callbacks. The search
 * bar, progress line, site-info panel, bottom bar and download dialogs then read them back. A
 * settings listener and the back handler both reach the WebView through the shared webViewState.
 */
@file:JvmName("BrowserUiHelpers")
@file:JvmMultifileClass

package app.browser.ui

import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.bottombar.BrowserBottomBar
import bottombar.NavType
import app.browser.ActionLambda
import app.browser2.BrowserActions
import app.browser3.ActionDispatcher
import app.browser3.BrowserTabContent
import app.browser3.ProgressUpdater
import app.browser3.StateUpdater
import app.browser3.TopSearchBarProps
import app.browser3.WebViewConfigurator
import app.browser3.WebsiteSecurityInfo
import app.navigation.BrowserPage
import app.storage.StorageUtils
import app.theme.AppTheme
import app.theme.HomeColors
import app.theme.ThemeDefaults
import app.theme.ThemeState
import browser.tab.TabState
import browser.tab.WebViewFactory
import browser.tab.WebViewUpdater
import config.WebViewConfig
import tab.TabSettingsListener
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * A web page of a tab: the top search bar, the load progress, the page's WebView (set up by
 * browser/tab/WebViewFactory, WebViewConfigurator wires its title, progress and download listeners) and
 * the bottom bar. Java calls it with one changed int, as the restart lambda app/browser3/WebViewComposable does.
 */
fun WebViewScreen(
    url: String,
    modifier: Modifier,
    canGoBack: Boolean,
    canGoForward: Boolean,
    onBottomAction: Function2<Any?, Any?, Any?>,
    onTabState: Function1<Any?, Any?>?,
    onPageFinished: Function1<Any?, Any?>?,
    onBack: Function0<Any?>,
    webView: WebView?,
    tabCount: Int,
    isPrivate: Boolean,
    composer: Composer,
    changed: Int,
) {
    // Wrapping the call in a composable lambda lets a plain function, which only holds a Composer,
    // start WebPage.
    val content: @Composable () -> Unit = {
        WebPage(url, modifier, canGoBack, canGoForward, onBottomAction, onTabState, onPageFinished, onBack, webView, tabCount, isPrivate)
    }
    // The lambda runs directly on the caller's composer, so WebPage composes inside the caller's
    // current group. The changed mask is 0, so no argument counts as known to be unchanged.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Most holders are MutableState<Any?> because they are handed untyped to the factory, configurator
 * and dialog helpers. Readers compare or cast them, for example loading.value == true and
 * title.value as String.
 */
@Composable
private fun WebPage(
    url: String,
    modifier: Modifier,
    canGoBack: Boolean,
    canGoForward: Boolean,
    onBottomAction: Function2<Any?, Any?, Any?>,
    onTabState: Function1<Any?, Any?>?,
    onPageFinished: Function1<Any?, Any?>?,
    onBack: Function0<Any?>,
    webView: WebView?,
    tabCount: Int,
    isPrivate: Boolean,
) {
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    val themeState = ThemeDefaults.localThemeState.current as ThemeState
    // With follow-system on, the system theme decides. Otherwise the stored dark-mode flag does.
    val darkMode = if (themeState.isFollowSystem()) isSystemInDarkTheme() else themeState.isDarkMode()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on webView, so passing a different cached WebView gives a fresh null holder. tabState
    // below is keyed on that holder object, so it is rebuilt along with it.
    val webViewState: MutableState<Any?> = remember(webView) { mutableStateOf(null) }
    val tabState = remember(webViewState) { TabState(webViewState) }
    val controller: MutableState<Any?> = remember { mutableStateOf(null) }
    // Keyed on url: a new url resets the title to the url itself until the page reports its own
    // title.
    val title: MutableState<Any?> = remember(url) { mutableStateOf(url) }
    // rawProgress is what the WebView reports. progress is what the bar draws, and ProgressUpdater
    // moves it toward rawProgress.
    val rawProgress = remember { mutableIntStateOf(0) }
    val progress = remember { mutableIntStateOf(0) }
    val loading: MutableState<Any?> = remember { mutableStateOf(false) }
    val securityInfo: MutableState<Any?> = remember { mutableStateOf(null) }
    val panelVisible: MutableState<Any?> = remember { mutableStateOf(false) }
    val downloadInfo: MutableState<Any?> = remember { mutableStateOf(null) }
    val downloadActions: MutableState<Any?> = remember { mutableStateOf(null) }
    val downloadDialog: MutableState<Any?> = remember { mutableStateOf(false) }
    val permissionActions: MutableState<Any?> = remember { mutableStateOf(null) }
    val permissionDialog: MutableState<Any?> = remember { mutableStateOf(false) }
    // Both security holders start from storage. With nothing stored, disable_http is false (no
    // upgrade) and ssl_error_warning is true, so ignoreSslErrors is false.
    val upgradeHttp: MutableState<Any?> = remember { mutableStateOf(StorageUtils.getBoolean("disable_http", false)) }
    val ignoreSslErrors: MutableState<Any?> = remember { mutableStateOf(!StorageUtils.getBoolean("ssl_error_warning", true)) }
    // backEnabled starts true and is handed to ActionLambda together with webViewState, so the
    // WebView's history is tried first.
    val backEnabled: MutableState<Any?> = remember { mutableStateOf(true) }

    // The security settings are read again whenever a settings screen reports a change; the page's
    // WebView takes the shared settings (zoom, desktop mode, text size) again on its own thread.
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(
        Unit,
        ActionDispatcher(
            6,
            TabSettingsListener {
                // These are the same keys and defaults as the initial reads above, so a listener
                // call and a first composition give the same values.
                upgradeHttp.value = StorageUtils.getBoolean("disable_http", false)
                ignoreSslErrors.value = !StorageUtils.getBoolean("ssl_error_warning", true)
                (webViewState.value as? WebView)?.let { page -> page.post { WebViewConfig.apply(page, isPrivate) } }
            },
        ) as DisposableEffectScope.() -> DisposableEffectResult,
    )
    // Each change of rawProgress cancels the previous run and starts ProgressUpdater again with
    // the shared progress, rawProgress and loading holders.
    LaunchedEffect(rawProgress.intValue) { ProgressUpdater(progress, rawProgress, loading as MutableState<Boolean>) }
    // System back: the WebView's own history first, then the tab's back action.
    BackHandler {
        // When the WebView has no history left, the bottom bar's BACK action is sent with false as
        // its first argument.
        val fallback: () -> Unit = { onBottomAction.invoke(false, NavType.BACK) }
        ActionLambda(fallback, backEnabled, webViewState, 5).invoke()
    }

    Column(modifier) {
        val props = TopSearchBarProps(onBack, colors, StateUpdater(9, panelVisible), StateUpdater(8, controller))
        // The title holder starts as the url, so the cast to String holds before the page reports
        // a title.
        BrowserTabContent(0, props, title.value as String).invoke(currentComposer, 0)
        Box(Modifier.fillMaxWidth().height(2.dp)) {
            // The 2 dp box stays in the layout whether or not the bar shows, so the page below
            // does not shift when loading starts or ends. A null or false loading value hides the
            // bar.
            if (loading.value == true) {
                // The progress is read inside a lambda at draw time. For example, 45 gives 0.45 of
                // the width.
                LinearProgressIndicator(
                    { progress.intValue / 100f },
                    Modifier.fillMaxSize(),
                    color = Color(colors.accent.toULong()),
                )
            }
        }
        // The factory is built on every composition, but AndroidView calls it once, when it
        // creates the view. A null webView leaves creation to WebViewFactory.
        val factory =
            WebViewFactory(
                webView,
                colors.background,
                isPrivate,
                darkMode,
                url,
                webViewState,
                WebViewConfigurator(
                    lifecycleOwner, onTabState, controller, url, title, rawProgress, loading,
                    downloadInfo, downloadActions, downloadDialog, permissionActions, permissionDialog,
                ),
                tabState,
                BrowserActions(onPageFinished, rawProgress, securityInfo),
                upgradeHttp,
                ignoreSslErrors,
            )
        // The updater runs after creation and on later recompositions, with the url, dark mode and
        // private flag current at that composition.
        val updater = WebViewUpdater(url, darkMode, isPrivate)
        // weight(1f) gives the page all the height left between the top bar with its progress line
        // and the bottom bar.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            AndroidView(
                // A cached WebView comes back from the page it was last shown on: it leaves that parent first.
                factory = { context -> (factory.invoke(context) as WebView).also { (it.parent as? ViewGroup)?.removeView(it) } },
                modifier = Modifier.fillMaxSize(),
                update = { view -> updater.invoke(view) },
            )
            // The top bar's security icon (onSafetyClick) shows the site-info panel over the page.
            SiteInfoPanel(panelVisible, securityInfo.value as? WebsiteSecurityInfo, colors, Modifier)
        }
        // BrowserPage.WEB and the tab count set the bottom bar's web-page layout. Back and forward
        // enabling comes straight from the caller's flags.
        BrowserBottomBar(false, BrowserPage.WEB, tabCount, canGoBack, canGoForward, onBottomAction, null)
    }
    // The page's download link asks first; WebViewConfigurator fills these states.
    DownloadDialogs(downloadInfo, downloadActions, downloadDialog, permissionActions, permissionDialog)
}

/** The page title of the top search bar: one line, cut with an ellipsis. */
@Composable
@JvmName("titleText")
fun titleText(title: String, color: Color) {
    Text(title, color = color, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** A message centred in the available space (restarted through app/browser3/EmptyStateContent). */
@Composable
@JvmName("LoadingText")
fun LoadingText(message: String, color: Color) {
    // Filling all the space is what lets the message sit in the centre of whatever area the caller
    // gives.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(message, color = color, fontSize = 14.sp)
    }
}
