/*
 * Adapts one of three AndroidX activity-result contracts, picked by kind when the object is built,
 * and forwards intent creation, result parsing and synchronous results to it. The companion holds
 * shared composables and two small helpers. Most composables take their colours from HomeColors,
 * either passed in or read from AppTheme.LocalHomeColors; those colours are packed longs, rebuilt
 * with Color(toULong()). Data comes in as parameters or, for SearchBar, from a SearchViewModel's
 * state flow, and user actions leave through the given callbacks or the view model. Apart from
 * SearchBar's focus requester and DownloadConfirmDialog's three fields, the composables remember
 * nothing.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bookmark.edit.FormSubmitter
import androidx.compose.material3.Switch
import app.bookmark.edit.MenuAction
import app.bookmark.edit.MenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.SettingsItem
import app.theme.AppTheme
import app.theme.HomeColors
import java.io.Closeable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.bookmarks.SearchRepository
import app.browser3.ThunkAction
import app.search.FocusClearEffect
import app.search.SearchBarContent
import app.search.SearchResultsContent
import app.search.SearchState
import app.search.SearchTextChangedEffect
import app.search.SearchViewModel
import app.search.SearchViewModelFactory
import com.ak.browser.R
import kotlinx.coroutines.CoroutineScope

/**
 * The app's merged ActivityResultContracts (kind 1 GetContent, 3 RequestPermission,
 * 4 StartActivityForResult) and, in the companion, shared composables and helpers.
 */
class ComposeHelpers(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    /**
     * Chosen once per instance: 1 gives GetContent, 3 gives RequestPermission, and every other
     * value, 4 included, falls back to StartActivityForResult. The cast puts all three behind one
     * Any? contract, so callers must pass the input the chosen contract expects: a MIME type
     * string, a permission name or an Intent.
     */
    @Suppress("UNCHECKED_CAST")
    private val contract: ActivityResultContract<Any?, Any?> =
        when (kind) {
            1 -> ActivityResultContracts.GetContent()
            3 -> ActivityResultContracts.RequestPermission()
            else -> ActivityResultContracts.StartActivityForResult()
        } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)

    /**
     * Forwarded so RequestPermission can answer at once, without launching anything, when the
     * permission is already granted; the other two contracts return null here.
     */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    companion object {

        // ---- browser: the search page ----

        /**
         * The search page: back arrow and the search field (seeded with initialUrl), then the
         * recent queries (empty field) or the history matches and the server's suggestions.
         * onSearch(text) opens the text; the page's view model is made here unless one is given.
         */
        @JvmStatic
        @Composable
        fun SearchBar(viewModel: SearchViewModel? = null, initialUrl: String? = null, onBack: () -> Unit, onSearch: (String) -> Unit) {
            val context = LocalContext.current
            // A passed-in view model wins; otherwise viewModel() returns the one scoped to the
            // current ViewModelStoreOwner, and the factory, with its repository on the application
            // context, is used only when none exists yet.
            val vm = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel<SearchViewModel>(factory = SearchViewModelFactory(SearchRepository(context.applicationContext)))
            val colors = AppTheme.LocalHomeColors.current as HomeColors
            // Recomposes the page whenever the view model's state flow emits; every read below
            // goes through state.value.
            @Suppress("UNCHECKED_CAST")
            val state = vm.state.collectAsState() as MutableState<SearchState>
            val keyboard = LocalSoftwareKeyboardController.current
            // Remembered so the same requester survives recomposition and stays tied to the field
            // it is handed to.
            val focusRequester = remember { FocusRequester() }
            // Keyed on Unit, so it runs once when the page enters composition and recomposition
            // does not restart it.
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(Unit, FocusClearEffect(focusRequester, keyboard, null) as suspend CoroutineScope.() -> Unit)
            // Restarts whenever initialUrl changes, handing the new text to the view model; a null
            // initialUrl is passed as an empty string.
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(initialUrl, SearchTextChangedEffect(null, vm, initialUrl ?: "") as suspend CoroutineScope.() -> Unit)
            Column(Modifier.fillMaxSize().background(Color(colors.bg.toULong())).statusBarsPadding()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(R.drawable.ic_back_arrow), "返回", Modifier.size(24.dp).clickable(onClick = onBack), tint = Color(colors.mainText.toULong()))
                    Spacer(Modifier.width(8.dp))
                    // weight(1f) gives the field all the width left after the 24 dp arrow and the
                    // 8 dp gap; the 22 dp radius is half the 44 dp height, so both ends are fully
                    // round.
                    Box(Modifier.weight(1f).height(44.dp).background(Color(colors.searchBox.toULong()), RoundedCornerShape(22.dp))) {
                        // The field itself is drawn by app.search.SearchBar, which is handed the
                        // state, keyboard, focus requester, view model and onSearch.
                        rememberComposableLambda(-1, true, app.search.SearchBar(colors, state, keyboard, onSearch, vm, focusRequester)).invoke(currentComposer, 0)
                    }
                }
                // Three outcomes: typed text shows the result list; empty text with saved queries
                // shows the header and the query grid; empty text with no saved queries shows
                // nothing below the bar.
                if (state.value.searchText.isEmpty()) {
                    if (state.value.recentQueries.isNotEmpty()) {
                        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text("搜索历史", Modifier.weight(1f), color = Color(colors.secondText.toULong()), fontSize = 13.sp)
                            // The clear link's tap runs a ThunkAction bound to the view model, not
                            // a callback from the caller.
                            @Suppress("UNCHECKED_CAST")
                            Text("清空", Modifier.clickable(onClick = ThunkAction(7, vm) as () -> Unit), color = Color(colors.secondText.toULong()), fontSize = 13.sp)
                        }
                        // Two fixed columns, so five recent queries, for example, fill three rows,
                        // the last holding one cell.
                        @Suppress("UNCHECKED_CAST")
                        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxWidth().padding(horizontal = 16.dp), content = SearchResultsContent(state, vm, onSearch, colors) as LazyGridScope.() -> Unit)
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    LazyColumn(Modifier.fillMaxSize(), content = SearchResultsContent(state, colors, vm, onSearch) as LazyListScope.() -> Unit)
                }
            }
        }

        /** A suggestion row: tap opens it (onClick), the trailing arrow fills the box with it (onFill). */
        @JvmStatic
        @Composable
        fun ActionButton(text: String, query: String, iconRes: Int, colors: HomeColors, onClick: () -> Unit, onFill: () -> Unit) {
            // clickable comes before padding, so the full row width, padding included, answers the
            // tap; the arrow's onFill goes to SearchBarContent separately.
            Box(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp)) {
                rememberComposableLambda(-2, true, SearchBarContent(iconRes, colors, text, query, onFill)).invoke(currentComposer, 0)
            }
        }

        // ---- download ----

        /** A labelled single-line text field (label above, placeholder inside) in the theme colours. */
        @JvmStatic
        @Composable
        fun InputField(label: String, onValueChange: (String) -> Unit, placeholder: String = "", colors: HomeColors, value: String) {
            Column(Modifier.fillMaxWidth()) {
                Text(label, color = Color(colors.mainText.toULong()), fontSize = 14.sp)
                // The field is controlled: it shows value and reports edits through onValueChange,
                // so it changes only when the caller passes the new text back in.
                OutlinedTextField(
                    value, onValueChange, Modifier.fillMaxWidth().padding(top = 6.dp),
                    placeholder = { Text(placeholder, color = Color(colors.secondText.toULong())) }, singleLine = true,
                )
            }
        }

        // ---- browser2: menu cells and toggle rows ----

        /** The restore prompt: 恢复历史网页？ / 检测到未关闭的网页, 恢复 runs onConfirm, 取消 onDismiss. */
        @JvmStatic
        @Composable
        fun RestoreDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier) {
            // Nothing is composed while hidden, and the dialog stays up until the caller sets
            // visible to false, even after onConfirm or onDismiss has run.
            if (!visible) return
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onConfirm) { Text("恢复") } },
                modifier = modifier,
                dismissButton = { TextButton(onDismiss) { Text("取消") } },
                title = { Text("恢复历史网页？") },
                text = { Text("检测到未关闭的网页") },
            )
        }

        /** The new-download dialog: url and file name; 下载 checks the url (FormSubmitter kind 1), then onConfirm(url, name). */
        @JvmStatic
        @Composable
        fun DownloadConfirmDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
            // Returning before the remember calls drops the three states whenever the dialog is
            // hidden, so each opening starts with empty fields and no error.
            if (!visible) return
            val url = remember { mutableStateOf("") }
            val error = remember { mutableStateOf<String?>(null) }
            val name = remember { mutableStateOf("") }
            // FormSubmitter gets the MutableStates themselves rather than their values, so it
            // reads the text as it is when 下载 is tapped and can write error.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton({ FormSubmitter(onDismiss, onConfirm, url, error, name).invoke() }) { Text("下载") } },
                dismissButton = { TextButton(onDismiss) { Text("取消") } },
                title = { Text("新建下载") },
                text = {
                    Column {
                        // Any edit of the address clears the message, so an error shown after a
                        // failed submit disappears on the next keystroke.
                        OutlinedTextField(url.value, { url.value = it; error.value = null }, label = { Text("下载地址") }, singleLine = true)
                        val message = error.value
                        // The message appears only while error is set, between the two fields.
                        if (message != null) {
                            Text(message, color = Color.Red, fontSize = 12.sp)
                        }
                        OutlinedTextField(name.value, { name.value = it }, label = { Text("文件名") }, singleLine = true)
                    }
                },
            )
        }

        /** A cell of the theme popup: icon and title, tinted when selected; a tap sends its action. */
        @JvmStatic
        @Composable
        fun OptionItem(item: MenuItem, onClick: (MenuAction) -> Unit) {
            // The highlight follows is_enabled here and is_checked in SwitchItem; both share
            // MenuCell's layout.
            MenuCell(item, item.is_enabled, onClick)
        }

        /** A cell of the menu grid: icon and title, tinted (and selected) while its setting is on; a tap sends its action. */
        @JvmStatic
        @Composable
        fun SwitchItem(item: MenuItem, onClick: (MenuAction) -> Unit) {
            MenuCell(item, item.is_checked, onClick)
        }

        @Composable
        private fun MenuCell(item: MenuItem, highlighted: Boolean, onClick: (MenuAction) -> Unit) {
            val colors = AppTheme.LocalHomeColors.current as HomeColors
            // One tint for both icon and title: mainColor when highlighted, otherwise mainText.
            val tint = Color((if (highlighted) colors.mainColor else colors.mainText).toULong())
            // The selected semantics report the highlight to accessibility services; clickable
            // precedes padding, so the 6 dp margins also take taps.
            Column(
                Modifier.clickable { onClick(item.on_click) }.semantics { selected = highlighted }.padding(vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painterResource(item.icon_res), item.display_name, Modifier.size(24.dp), tint = tint)
                // Long names are clipped to one line; the icon's content description repeats the
                // name for screen readers.
                Text(item.display_name, Modifier.padding(top = 6.dp), color = tint, fontSize = 12.sp, maxLines = 1)
            }
        }

        /** A settings row with a switch; the switch is off limits when !enabled or readOnly. */
        @JvmStatic
        @Composable
        fun OptionSheet(enabled: Boolean, readOnly: Boolean, label: String, showDivider: Boolean, checked: Boolean, onChange: (Boolean) -> Unit) {
            // OptionSheet always passes highlighted as false, so its label keeps mainText.
            ToggleRow(enabled, readOnly, checked, label, showDivider, false, onChange)
        }

        /** OptionSheet with the label in the accent colour when highlighted. */
        @JvmStatic
        @Composable
        fun ActionMenu(enabled: Boolean, readOnly: Boolean, checked: Boolean, label: String, showDivider: Boolean, highlighted: Boolean, onChange: (Boolean) -> Unit) {
            ToggleRow(enabled, readOnly, checked, label, showDivider, highlighted, onChange)
        }

        @Composable
        private fun ToggleRow(
            enabled: Boolean, readOnly: Boolean, checked: Boolean, label: String, showDivider: Boolean, highlighted: Boolean,
            onChange: (Boolean) -> Unit,
        ) {
            val colors = AppTheme.LocalHomeColors.current as HomeColors
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        label,
                        Modifier.weight(1f),
                        color = Color((if (highlighted) colors.mainColor else colors.mainText).toULong()),
                        fontSize = 15.sp,
                    )
                    // readOnly both drops the callback and disables the switch, so it shows
                    // checked but cannot change. For example, enabled true with readOnly true
                    // gives a disabled, fixed switch; with readOnly false, enabled alone decides.
                    Switch(checked, if (readOnly) null else onChange, enabled = enabled && !readOnly)
                }
                // The divider starts 16 dp in, lining up with the label's start padding.
                if (showDivider) {
                    HorizontalDivider(Modifier.padding(start = 16.dp), color = Color(colors.divider.toULong()))
                }
            }
        }
        /** n.sp (Java sees the packed long). */
        @JvmStatic
        @JvmName("packInt")
        fun packInt(n: Int): TextUnit = n.sp

        // The same as packInt under the JVM name sp; for example, sp(14) equals 14.sp.
        @JvmStatic
        @JvmName("sp")
        fun sp(n: Int): TextUnit = n.sp

        /** Closes after a use block, keeping the block's exception as the primary one. */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) return
            // With no earlier failure, an exception from close propagates to the caller.
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    // close failed while cause was already being raised: the close error is
                    // attached to cause and not thrown, so cause stays the one reported.
                    cause.addSuppressed(e)
                }
            }
        }

        /** A titled group of settings entries: icon, title, optional value, tap opens the entry. */
        @JvmStatic
        @Composable
        fun HistoryList(label: String, items: List<*>) {
            val colors = AppTheme.LocalHomeColors.current as HomeColors
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(label, Modifier.padding(start = 4.dp, bottom = 8.dp), color = Color(colors.textSecondary.toULong()), fontSize = 13.sp)
                Column(Modifier.fillMaxWidth().background(Color(colors.cardBackground.toULong()), RoundedCornerShape(12.dp))) {
                    // An empty list leaves the label above an empty card. Each entry must be a
                    // SettingsItem, or the cast throws ClassCastException.
                    for (entry in items) {
                        val item = entry as SettingsItem
                        // A tap anywhere on the row runs the entry's onClick; padding follows
                        // clickable, so the 16 dp margins are tappable too.
                        Row(
                            Modifier.fillMaxWidth().clickable { item.onClick.invoke() }.padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(painterResource(item.icon), null, Modifier.size(22.dp), tint = Color(colors.iconTint.toULong()))
                            Spacer(Modifier.width(12.dp))
                            // weight(1f) pushes the optional subtitle to the end of the row.
                            Text(item.title, Modifier.weight(1f), color = Color(colors.textPrimary.toULong()), fontSize = 15.sp)
                            val subtitle = item.subtitle
                            if (subtitle != null) {
                                Text(subtitle, color = Color(colors.textSecondary.toULong()), fontSize = 13.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}
