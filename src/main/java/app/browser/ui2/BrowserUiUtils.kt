/*
 * Provides shared helpers for the browser UI. They resolve an activity's manifest parent into an
 * Up intent, persist app locales in a small XML file, adjust text ranges and packed float pairs,
 * insert and remove key/value pairs in flat arrays, escape bytes, format file sizes and sort file
 * names into categories, alongside Compose screens, dialogs and controls. The composables read
 * colors from the theme composition local and reach the Java-side dialog and switch through the
 * private forwarding functions above the object. Several screens hand their remembered state
 * objects to content lambdas built elsewhere, so those lambdas can both read and write them.
 * storeAppLocales and readAppLocales share one file name, tag and attribute, so they must change
 * together, and the night-mode script is read from assets once and then served from a mutable
 * cached field.
 */
package app.browser.ui2

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Xml
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult as rememberActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable as rememberSaveableValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.ByteString
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.appcompat.app.AppCompatActivity
import app.bookmark.CreateFolderDialogContent
import app.bookmark.edit.BookmarkEditContent
import app.bookmarks2.ScreenSlotLambda
import app.bottombar.BrowserBottomBar
import app.browser.ActionLambda
import app.files.ui.FileCategory
import app.navigation.BrowserPage
import app.settings.ScaffoldContent
import app.settings.SettingsLazyColumnContent
import app.settings.TabSettings
import app.shortcut.HomeShortcut
import app.storage.StorageUtils
import app.theme.AppTheme
import app.theme.HomeColors
import app.theme.ThemeDefaults
import app.theme.ThemeState
import bookmark.ui.BookmarkGridContent
import com.ak.browser.BrowserApplication
import com.ak.browser.data.database.BrowserDatabase
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlSerializer

// Holders for the names this file's composables use: the theme locals typed as the theme's classes, the theme's packed
// ARGB longs as Colors, and the Java composables of BrowserUiUtils2 and the notification dialog's slots as Kotlin ones.
@Suppress("UNCHECKED_CAST")
private val LocalThemeColors: ProvidableCompositionLocal<HomeColors>
    get() = AppTheme.LocalHomeColors as ProvidableCompositionLocal<HomeColors>

/**
 * Read only by HomeScreen, which uses its follow-system and dark-mode flags to decide whether
 * shortcut icons are dimmed.
 */
@Suppress("UNCHECKED_CAST")
private val LocalThemeSettings: ProvidableCompositionLocal<ThemeState>
    get() = ThemeDefaults.localThemeState as ProvidableCompositionLocal<ThemeState>

/**
 * Color(ULong) takes the 64 bits unchanged as Compose's packed color value, so the theme longs
 * must already be in that encoding rather than plain 32-bit ARGB ints.
 */
private val Long.asColor: Color
    get() = Color(toULong())

/**
 * Passes the active composer explicitly because BrowserUiUtils2.AnimatedDialog takes it as a
 * parameter; the content lambda is cast so it can be handed over as a two-argument function of
 * composer and flags.
 */
@Composable
private fun AnimatedDialog(visible: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    BrowserUiUtils2.AnimatedDialog(visible, onDismiss, content as Function2<Composer, Int, Unit>, currentComposer, 0)
}

/**
 * Forwards every argument unchanged, adding the active composer as the extra parameter the
 * Java-side switch expects.
 */
@Composable
private fun ToggleSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean) {
    BrowserUiUtils2.ToggleSwitch(checked, onCheckedChange, modifier, enabled, currentComposer, 0)
}

/**
 * Uses the same ScaffoldContent call as the dismiss button below, except for the callback and the
 * last argument, and invokes the returned composable at once with the active composer.
 */
@Composable
private fun NotificationDialogConfirmButton(onConfirm: () -> Unit, colors: HomeColors) {
    ScaffoldContent(onConfirm, colors, 0).invoke(currentComposer, 0)
}

/**
 * Differs from the confirm button only in the callback and the last argument passed to
 * ScaffoldContent.
 */
@Composable
private fun NotificationDialogDismissButton(onDismiss: () -> Unit, colors: HomeColors) {
    ScaffoldContent(onDismiss, colors, 1).invoke(currentComposer, 0)
}

/**
 * The title and the text slot below are both built by ScreenSlotLambda from the colors, and they
 * differ only in the second argument.
 */
@Composable
private fun NotificationDialogTitle(colors: HomeColors) {
    ScreenSlotLambda(colors, 6).invoke(currentComposer, 0)
}

@Composable
private fun NotificationDialogText(colors: HomeColors) {
    ScreenSlotLambda(colors, 7).invoke(currentComposer, 0)
}

object BrowserUiUtils {

    /**
     * Return the name of the logical parent of the `child` activity of an app, or `null` if the
     * `child` is a top-level activity.
     *
     * Checks for `android:parentActivityName` first and falls back to `<meta-data>` if the
     * attribute is absent.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    @JvmStatic
    fun getParentActivityName(context: Context, componentName: ComponentName): String? {
        // Meta-data plus disabled and direct-boot component matching flags
        val flags = if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
        // Throws NameNotFoundException when the component is not registered; that exception is
        // declared and left for the caller to handle.
        val activityInfo = context.packageManager.getActivityInfo(componentName, flags)
        val parentActivity = activityInfo.parentActivityName
        // The manifest attribute takes precedence, and the meta-data below is consulted only when
        // it is absent.
        if (parentActivity != null) {
            return parentActivity
        }

        // Fall back to the well-known metadata key
        val metadata = activityInfo.metaData ?: return null
        val parentActivityName =
            metadata.getString("android.support.PARENT_ACTIVITY") ?: return null
        // A leading dot makes the name relative to the calling context's package, not the
        // component's; for example, package "com.example" and ".Settings" give
        // "com.example.Settings".
        return if (parentActivityName[0] == '.') {
            context.packageName + parentActivityName
        } else {
            parentActivityName
        }
    }

    /**
     * Retrieves the required saved state [Bundle] from the specified [savedState] using the
     * provided [key].
     *
     * @param key The key used to retrieve the state.
     * @param savedState The [Bundle] containing the persisted state.
     * @return The retrieved [Bundle].
     * @throws IllegalArgumentException If no value is associated with the [key], if the value is
     *   `null`, or if the value is not of the expected type.
     */
    @JvmStatic
    fun getRequiredSavedBundle(key: String, savedState: Bundle): Bundle {
        // Bundle.getBundle returns null both when the key is missing and when the stored value has
        // another type, so every one of those cases ends in the single requireNotNull failure
        // below.
        val value = savedState.getBundle(key)
        return requireNotNull(value) {
            "No valid saved state was found for the key '$key'. " +
                "It may be missing, null, or not of the expected type. " +
                "This can occur if the value was saved with a different type " +
                "or if the saved state was modified unexpectedly."
        }
    }

    /**
     * Get the Intent for the parent of the same logical app as the provided [Activity]. The
     * provided [Activity] must have provided its own parent chain in its manifest entry.
     *
     * @param activity [Activity] to query for a parent
     * @return A new [Intent] for navigating to the parent of the given [Activity]
     */
    @JvmStatic
    fun getParentActivityIntent(activity: AppCompatActivity): Intent? {
        // The platform's own parent lookup wins, and the manifest-based lookup below runs only
        // when it returns null.
        activity.getParentActivityIntent()?.let {
            return it
        }
        val parentName: String?
        try {
            // A NameNotFoundException for the activity's own component is turned into
            // IllegalArgumentException, because that activity must exist in the manifest for this
            // call to make sense.
            parentName = getParentActivityName(activity, activity.componentName)
            if (parentName == null) {
                return null
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            throw IllegalArgumentException(ex)
        }

        // The parent is resolved inside the activity's own package, because this ComponentName
        // constructor takes its package from the context.
        val component = ComponentName(activity, parentName)
        try {
            // A parent that has no parent of its own is a root, so it gets a main/launcher intent
            // from makeMainActivity; an intermediate parent gets a plain explicit intent for its
            // component.
            val grandParentName = getParentActivityName(activity, component)
            return if (grandParentName == null) {
                Intent.makeMainActivity(component)
            } else {
                Intent().setComponent(component)
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            // Unlike the first lookup, a parent named in the manifest that does not resolve is
            // logged and reported as null instead of thrown.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
            return null
        }
    }

    /**
     * Get the Intent for the parent of the same logical app as the activity with the given
     * [componentName]. The activity must have provided its own parent chain in its manifest entry.
     *
     * @param componentName component of the activity to query for a parent
     * @return A new [Intent] for navigating to the parent of the activity, or null if the activity
     *   is not found.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    @JvmStatic
    fun getParentActivityIntentForComponent(context: Context, componentName: ComponentName): Intent? {
        // A top-level activity yields null here, while a NameNotFoundException from either lookup
        // propagates to the caller, as the method declares.
        val parentName = getParentActivityName(context, componentName) ?: return null
        // The parent's package is taken from the queried component, not from the context as
        // getParentActivityIntent does.
        val component = ComponentName(componentName.packageName, parentName)
        val grandParentName = getParentActivityName(context, component)
        // The same root test as getParentActivityIntent: a parent with no grandparent gets a
        // main/launcher intent.
        return if (grandParentName == null) {
            Intent.makeMainActivity(component)
        } else {
            Intent().setComponent(component)
        }
    }

    /** Builds an iterator whose elements are yielded lazily by the given suspending block. */
    @JvmStatic
    fun <T> createStateHolder(potentialRecycleListener: suspend SequenceScope<T>.() -> Unit): Iterator<T> =
        iterator(potentialRecycleListener)

    /** Returns the 5-bit segment of [index] that starts at bit [shift]. */
    @JvmStatic
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

    /**
     * Writes [appLocales] in a file which will be used to persist the app specific locales. Writes
     * BCP-47 value of each locale to the file. Empty value indicates the system default value.
     *
     * The file would be written to androidx.appcompat.app.AppCompatDelegate.
     * application_locales_record_file
     *
     * @param appLocales BCP-47 representation of application-locales
     */
    @JvmStatic
    fun storeAppLocales(context: Context, appLocales: String) {
        // If there are no locales provided, we don't need to write them to the file because there
        // are no application locales, so we can delete it.
        if ("" == appLocales) {
            // The file is deleted instead of being written empty, and readAppLocales then returns
            // the empty string through its FileNotFoundException path.
            context.deleteFile(TAG_DATA_FILE_APP_LOCAL_STORAGE)
            return
        }

        val fOutputStream: FileOutputStream
        try {
            // MODE_PRIVATE replaces any earlier content, so each call stores exactly one locale
            // list.
            fOutputStream = context.openFileOutput(TAG_DATA_FILE_APP_LOCAL_STORAGE, Context.MODE_PRIVATE)
        } catch (e: FileNotFoundException) {
            // If the file cannot be opened, the call only logs and returns, and nothing is
            // written.
            Log.w(TAG_AppLocalesStorageHelper, "Storing App Locales : FileNotFoundException: Cannot open file $TAG_DATA_FILE_APP_LOCAL_STORAGE for writing ")
            return
        }

        // The document is a single locales element whose application_locales attribute holds the
        // whole BCP-47 string; readAppLocales looks for exactly this tag and attribute.
        val out: XmlSerializer = Xml.newSerializer()
        try {
            out.setOutput(fOutputStream, null)
            // UTF-8 with standalone set; the reader parses with the same UTF_8 constant.
            out.startDocument(UTF_8, true)
            out.startTag(null, TAG_LOCALES)
            out.attribute(null, TAG_APPLICATION_LOCALES, appLocales)
            out.endTag(null, TAG_LOCALES)
            out.endDocument()
            Log.d(TAG_AppLocalesStorageHelper, "Storing App Locales : app-locales: $appLocales persisted successfully.")
        } catch (e: Exception) {
            // Serializer errors are logged and not rethrown, so callers cannot tell from the
            // return value whether the locales were stored.
            Log.w(TAG_AppLocalesStorageHelper, "Storing App Locales : Failed to persist app-locales: $appLocales", e)
        } finally {
            // we need to close the FileOutputStream in case any overridden functions throw an
            // error.
            try {
                // Closing in finally releases the stream on both the success and failure paths,
                // and any failure while closing is dropped.
                fOutputStream.close()
            } catch (e: IOException) { /* Ignored */
            }
        }
    }

    @JvmStatic
    fun queryCursor(db: BrowserDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor {
        return db.query(sqLiteQuery)
    }

    /**
     * Reads back what storeAppLocales wrote and returns the stored locale string, or the empty
     * string when there is no file or the parse fails.
     */
    @JvmStatic
    fun readAppLocales(context: Context): String {
        val fis: FileInputStream
        try {
            fis = context.openFileInput(TAG_DATA_FILE_APP_LOCAL_STORAGE)
        } catch (e: FileNotFoundException) {
            Log.w(TAG_AppLocalesStorageHelper, "Reading app Locales : Locales record file not found: $TAG_DATA_FILE_APP_LOCAL_STORAGE")
            return ""
        }

        var appLocales = ""
        try {
            val parser: XmlPullParser = Xml.newPullParser()
            // Uses the same encoding that storeAppLocales writes with.
            parser.setInput(fis, UTF_8)
            // Depth is 0 before the first event, so the loop ends either at the end of the
            // document or at an end tag that closes back to that depth.
            val outerDepth = parser.depth
            var type: Int
            while (
                parser.next().also { type = it } != XmlPullParser.END_DOCUMENT &&
                    !(type == XmlPullParser.END_TAG && parser.depth <= outerDepth)
            ) {
                // Only start tags are examined; the first one named locales supplies the value,
                // and the break stops the scan there.
                if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) continue
                val tagName: String = parser.name
                if (tagName == TAG_LOCALES) {
                    appLocales =
                        parser.getAttributeValue(null, TAG_APPLICATION_LOCALES)
                    break
                }
            }
        } catch (e: XmlPullParserException) {
            // Parse failures are logged, appLocales stays empty, and the empty-result branch below
            // then deletes the file.
            Log.w(
                TAG_AppLocalesStorageHelper,
                "Reading app Locales : Unable to parse through file :$TAG_DATA_FILE_APP_LOCAL_STORAGE",
            )
        } catch (ex: IOException) {
            Log.w(
                TAG_AppLocalesStorageHelper,
                "Reading app Locales : Unable to parse through file :$TAG_DATA_FILE_APP_LOCAL_STORAGE",
            )
        } finally {
            // we need to close the FileInputStream in case any overridden functions throw an
            // error.
            try {
                // The stream is closed on every path, including after a parse error.
                fis.close()
            } catch (e: IOException) { /* Ignored */
            }
        }

        // A non-empty result keeps the file; an empty one removes it, so a later read takes the
        // file-not-found path.
        if (appLocales.isNotEmpty()) {
            Log.d(
                TAG_AppLocalesStorageHelper,
                "Reading app Locales : Locales read from file: " +
                    "$TAG_DATA_FILE_APP_LOCAL_STORAGE , appLocales: $appLocales",
            )
        } else {
            // Since there are no locales, we should delete the file.
            context.deleteFile(TAG_DATA_FILE_APP_LOCAL_STORAGE)
        }
        return appLocales
    }

    /**
     * Gives callers a launcher that stays tied to this composition, under the name the rest of the
     * app uses.
     */
    @Composable
    @JvmStatic
    fun <I, O> rememberLauncherForActivityResult(
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit,
    ): ManagedActivityResultLauncher<I, O> {
        // The registry key survives recreation, so a pending result reaches the new registration.
        return rememberActivityResultLauncher(contract, onResult)
    }

    /**
     * Delegates straight to Compose's rememberSaveable; the default autoSaver accepts only values
     * that a Bundle can hold, which is the case cannotBeSavedMessage describes.
     */
    @Composable
    @JvmStatic
    fun <T : Any> rememberSaveable(
        vararg inputs: Any?,
        saver: Saver<T, out Any> = autoSaver(),
        init: () -> T,
    ): T {
        // The value is restored from the saveable state registry, and init() runs again when inputs change.
        return rememberSaveableValue(*inputs, saver = saver, init = init)
    }

    /**
     * Normalizes a packed bit representation of two Float values by ensuring their raw bits are
     * consistently used.
     */
    @JvmStatic
    fun normalizeFloatPairBits(packedValue: Long): Long {
        // Perform by shifting packedValue to get the first Float's bit.
        val firstExtractedFloat = Float.fromBits((packedValue shr 32).toInt())
        // The high 32 bits are read as the first float. toRawBits keeps the exact bit pattern, so
        // ordinary values come back unchanged; for example, 1.0f and 2.0f packed as
        // 0x3F80000040000000 return the same long.
        val firstFloatToBits = firstExtractedFloat.toRawBits().toLong()

        // Extracts the bit representation of the second 32-bit float
        val secondExtractedFloat = Float.fromBits((packedValue and 0xffffffffL).toInt())
        val secondFloatToBits = secondExtractedFloat.toRawBits().toLong()

        // The mask stops sign extension of the low half. -1.0f has bits 0xBF800000, and toLong
        // makes that 0xFFFFFFFFBF800000; without the mask, the OR would overwrite the whole high
        // half with ones.
        return ((firstFloatToBits shl 32) or (secondFloatToBits and 0xffffffffL))
    }

    /**
     * Never returns normally: every call ends in IllegalArgumentException, with a message that
     * names the type and points to Image.
     */
    @JvmStatic
    fun throwUnsupportedImageType(type: String) {
        val hint = "If you wish to display this $type, use androidx.compose.foundation.Image."
        throw IllegalArgumentException("Unsupported type: $type. $hint")
    }

    /** Shifts or shrinks [target] so that it stays consistent after [deleted] is removed. */
    @JvmStatic
    fun updateRangeAfterDelete(target: TextRange, deleted: TextRange): TextRange {
        var targetMin = target.min
        var targetMax = target.max
        // TextRange.intersects compares with strict bounds, so ranges that only touch, such as
        // [2,4) and [4,6), do not count as overlapping.
        if (deleted.intersects(target)) {
            // The deletion covers the whole target, so the target collapses at the deletion start;
            // for example, target [5,10) with deleted [3,12) gives [3,3).
            if (deleted.contains(target)) {
                targetMin = deleted.min
                targetMax = targetMin
            } else if (target.contains(deleted)) {
                targetMax -= deleted.length
            } else if (deleted.contains(targetMin)) {
                targetMin = deleted.min
                targetMax -= deleted.length
            } else {
                targetMax = deleted.min
            }
        } else if (targetMax > deleted.min) {
            targetMin -= deleted.length
            targetMax -= deleted.length
        }
        return TextRange(targetMin, targetMax)
    }

    /**
     * Wraps a raw hint string in a Compose autofill ContentType, so Java callers do not need the
     * Compose factory.
     */
    @JvmStatic
    fun wrapAutofillType(type: String): ContentType =
        ContentType(type)

    /**
     * Builds the bookmark editing dialog. Name and address survive activity recreation through
     * rememberSaveable, while the folder choice and the menu and sub-dialog flags use plain
     * remember and reset to their defaults on recreation.
     */
    @Composable
    @JvmStatic
    fun EditBookmarkDialog(
        visible: Boolean,
        title: String,
        url: String,
        onDismiss: () -> Unit,
        onConfirm: (String, String, Long?, Boolean) -> Unit,
        onCreateFolder: (String, String) -> Unit,
    ) {
        val colors = LocalThemeColors.current
        val focusManager = LocalFocusManager.current
        val name = rememberSaveable { mutableStateOf(title) }
        val address = rememberSaveable { mutableStateOf(url) }
        val selectedFolder = remember { mutableStateOf<Long?>(null) }
        val folderMenuExpanded = remember { mutableStateOf(false) }
        val showCreateFolder = remember { mutableStateOf(false) }
        val showFolderPicker = remember { mutableStateOf(false) }
        // Saved so that a dialog restored while open is not taken for a fresh opening by the
        // effect below.
        val wasVisible = rememberSaveable { mutableStateOf(false) }
        // This runs each time visible changes. On opening, the fields reset to title and url and
        // the folder choice is cleared, so edits from an earlier showing do not carry over; a showing
        // restored after the activity is recreated (wasVisible is saved) keeps its edits.
        LaunchedEffect(visible) {
            if (visible && !wasVisible.value) {
                name.value = title
                address.value = url
                selectedFolder.value = null
                folderMenuExpanded.value = false
            }
            // Recording false on close is what lets the next opening reset the fields again.
            wasVisible.value = visible
        }
        // The state holders themselves, not their values, go to BookmarkEditContent, so that
        // content can read and update them; onConfirm and onDismiss are passed through untouched.
        AnimatedDialog(visible, onDismiss) {
            BookmarkEditContent(
                colors,
                name,
                focusManager,
                address,
                showCreateFolder,
                selectedFolder,
                showFolderPicker,
                onDismiss,
                onConfirm,
            ).invoke(currentComposer, 0)
        }
        // The folder dialog is composed only while this flag is set, so the visible argument it
        // receives is always true. On confirm, the caller's onCreateFolder runs first and then the
        // sub-dialog closes.
        if (showCreateFolder.value) {
            CreateFolderDialog(
                showCreateFolder.value,
                onDismiss = { showCreateFolder.value = false },
                onConfirm = { folderName, parentFolderName ->
                    onCreateFolder(folderName, parentFolderName)
                    showCreateFolder.value = false
                },
            )
        }
    }

    /**
     * Draws a circular toggle. Its border and check icon share one color that animates over 150 ms
     * between accent when checked and iconTint when unchecked. A tap reports the inverse of the
     * current checked value and leaves the caller to store it.
     */
    @Composable
    @JvmStatic
    fun CheckCircleToggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
        val colors = LocalThemeColors.current
        val borderColor by animateColorAsState(
            if (checked) colors.accent.asColor else colors.iconTint.asColor,
            tween(150),
        )
        // Clipping comes before clickable and border, so the touch feedback is confined to the
        // circle.
        Box(
            modifier
                .withSurfaceColor(CircleShape)
                .clickable { onCheckedChange(!checked) }
                .border(2.dp, borderColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            if (checked) {
                Icon(Icons.Filled.CheckCircle, "Checked", Modifier.fillMaxSize(), tint = borderColor)
            }
        }
    }

    /**
     * Each time visible turns true, including a first composition with visible already true, the
     * effect clears both fields, so an opening never shows text from the last one.
     */
    @Composable
    @JvmStatic
    fun CreateFolderDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
        val colors = LocalThemeColors.current
        val folderName = rememberSaveable { mutableStateOf("") }
        val parentFolderName = rememberSaveable { mutableStateOf("") }
        LaunchedEffect(visible) {
            if (visible) {
                folderName.value = ""
                parentFolderName.value = ""
            }
        }
        AnimatedDialog(visible, onDismiss) {
            CreateFolderDialogContent(colors, folderName, onDismiss, parentFolderName, onConfirm)
        }
    }

    /**
     * Works like CheckCircleToggle, with a rounded square: the same 150 ms color animation and the
     * same tap handling that reports the inverse value.
     */
    @Composable
    @JvmStatic
    fun RoundedCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
        val colors = LocalThemeColors.current
        val borderColor by animateColorAsState(
            if (checked) colors.accent.asColor else colors.iconTint.asColor,
            tween(150),
        )
        Row(
            modifier
                .withSurfaceColor(RoundedCornerShape(4.dp))
                .clickable { onCheckedChange(!checked) }
                .padding(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .size(18.dp)
                    .border(2.dp, borderColor, RoundedCornerShape(4.dp))
                    .padding(2.dp),
                contentAlignment = Alignment.Center,
            ) {
                if (checked) {
                    Icon(Icons.Filled.Check, "Checked", Modifier.size(16.dp), tint = borderColor)
                }
            }
        }
    }

    /**
     * Shows at most one trailing element, chosen in a fixed order: a switch when switchChecked is
     * non-null, otherwise an arrow when showArrow is set, otherwise the value and a select icon
     * when showSelect is set.
     */
    @Composable
    @JvmStatic
    fun SettingsItem(
        title: String,
        value: String? = null,
        switchChecked: Boolean? = null,
        showArrow: Boolean = false,
        showSelect: Boolean = false,
        onSwitchChange: ((Boolean) -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        val colors = LocalThemeColors.current
        // The row takes taps only when onClick is non-null, so rows without a click handler show
        // no touch feedback.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title takes all the width left over, which pushes the trailing element to the
            // end of the row.
            Text(
                title,
                Modifier.weight(1f),
                color = colors.textPrimary.asColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            if (switchChecked != null) {
                ToggleSwitch(switchChecked, onSwitchChange, Modifier.size(42.dp, 24.dp), false)
            } else if (showArrow) {
                Icon(
                    painterResource(2131165276),
                    "\u8fdb\u5165",
                    Modifier.size(22.dp),
                    tint = colors.iconTint.asColor,
                )
            } else if (showSelect) {
                // The value text is drawn only in select mode, and only when it is non-null and
                // non-empty; the select icon is always drawn in that mode.
                if (value != null && value.length != 0) {
                    Text(
                        value,
                        color = colors.textSecondary.asColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Spacer(Modifier.width(5.dp))
                Icon(
                    painterResource(2131165341),
                    "\u9009\u62e9",
                    Modifier.size(18.dp),
                    tint = colors.iconTint.asColor,
                )
            }
        }
    }

    /**
     * Each preference is read once from StorageUtils when the screen enters composition, and a
     * missing key counts as true. Later changes go through the state holders handed to
     * SettingsLazyColumnContent, not through fresh reads.
     */
    @Composable
    @JvmStatic
    fun GeneralSettingsScreen(onBack: () -> Unit) {
        val context = LocalContext.current
        val colors = LocalThemeColors.current
        val scope = rememberCoroutineScope()
        // The context may not be an Activity, in which case null is passed on to the confirm
        // action below.
        val activity = context as? Activity
        val showSearchHistory = remember {
            mutableStateOf(StorageUtils.getBoolean("show_search_history", true))
        }
        val downloadNotification = remember {
            mutableStateOf(StorageUtils.getBoolean("download_notification", true))
        }
        val autoRestoreTabs = remember {
            mutableStateOf(StorageUtils.getBoolean("auto_restore_tabs", true))
        }
        val forceZoom = remember { mutableStateOf(StorageUtils.getBoolean("force_zoom", true)) }
        val currentOption = remember { mutableStateOf(TabSettings.currentOption()) }
        val showOptionDialog = remember { mutableStateOf(false) }
        val showPermissionDialog = remember { mutableStateOf(false) }

        Column(
            Modifier
                .fillMaxSize()
                .background(colors.background.asColor, RectangleShape)
                .statusBarsPadding(),
        ) {
            SettingsTopBar("\u901a\u7528\u8bbe\u7f6e", onBack)
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(22.dp, 10.dp, 22.dp, 10.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                content = SettingsLazyColumnContent(
                    showSearchHistory,
                    context,
                    downloadNotification,
                    showPermissionDialog,
                    currentOption,
                    showOptionDialog,
                    autoRestoreTabs,
                    colors,
                    forceZoom,
                ) as LazyListScope.() -> Unit,
            )
        }
        // The permission dialog is shown only while showPermissionDialog is true; dismissing it
        // clears the flag.
        if (showPermissionDialog.value) {
            DownloadNotificationDialog(
                onConfirm = remember(activity) {
                    ActionLambda(activity, showPermissionDialog, downloadNotification, 8) as () -> Unit
                },
                onDismiss = { showPermissionDialog.value = false },
            )
        }
    }

    /**
     * Lays out the home page from top to bottom: a scan icon at the top end, a four-column
     * shortcut grid that fills the space left over, and the bottom bar. The user's shortcuts are
     * followed by an add tile.
     */
    @Composable
    @JvmStatic
    fun HomeScreen(
        onGridAction: () -> Unit,
        onAddShortcut: () -> Unit,
        onScanClick: () -> Unit,
        canGoBack: Boolean,
        canGoForward: Boolean,
        onBottomBarAction: (Any?, Any?) -> Unit,
        shortcuts: List<HomeShortcut>,
        tabCount: Int,
        modifier: Modifier = Modifier,
        currentPage: BrowserPage = BrowserPage.HOME,
        editMode: Boolean,
        onShortcutClick: (HomeShortcut) -> Unit,
        onShortcutLongClick: (HomeShortcut) -> Unit,
    ) {
        val colors = LocalThemeColors.current
        val themeSettings = LocalThemeSettings.current
        // Each grid cell is one eighth of the screen height; for example, a screen 800 dp tall
        // gives 100 dp cells, passed on to the grid content as a plain float.
        val itemHeight = LocalConfiguration.current.screenHeightDp.dp / 8
        // When the theme follows the system, the system dark setting decides; otherwise the
        // theme's own dark-mode flag does.
        val dimIcons = if (themeSettings.isFollowSystem) isSystemInDarkTheme() else themeSettings.isDarkMode
        val iconColorFilter =
            if (dimIcons) {
                // Scales red, green and blue by 0.6 and leaves alpha alone; for example, a pixel
                // (200, 100, 50) is drawn as (120, 60, 30).
                ColorFilter.colorMatrix(ColorMatrix().apply { setToScale(0.6f, 0.6f, 0.6f, 1f) })
            } else {
                null
            }
        // The add tile is always the last cell and runs onAddShortcut; the grid receives a fresh
        // ArrayList copy of the combined list.
        val allShortcuts =
            shortcuts + listOf(HomeShortcut("add", "\u6dfb\u52a0", 2131165301, null, null, onAddShortcut))
        Column(modifier.fillMaxSize().background(colors.background.asColor, RectangleShape)) {
            Row(
                Modifier.fillMaxWidth().padding(top = 30.dp, end = 15.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painterResource(2131165308),
                    "\u626b\u4e00\u626b",
                    Modifier.size(24.dp).clickable { onScanClick() },
                    tint = colors.textPrimary.asColor,
                )
            }
            LazyVerticalGrid(
                GridCells.Fixed(4),
                Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(10.dp, 48.dp, 10.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                content = BookmarkGridContent(
                    ArrayList(allShortcuts),
                    itemHeight.value,
                    iconColorFilter,
                    colors,
                    onGridAction,
                    editMode,
                    onShortcutClick,
                    onShortcutLongClick,
                ) as LazyGridScope.() -> Unit,
            )
            // The bottom bar receives the page, tab count and navigation flags, and every bar
            // action goes to onBottomBarAction.
            BrowserBottomBar(true, currentPage, tabCount, canGoBack, canGoForward, onBottomBarAction, null)
        }
    }

    /**
     * The field is controlled by its caller: the text shown is always value, and every edit,
     * including the clear button, reaches the caller only through onValueChange.
     */
    @Composable
    @JvmStatic
    fun SettingsTextField(
        modifier: Modifier = Modifier,
        label: String,
        value: String,
        placeholder: String?,
        onValueChange: (String) -> Unit,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        themeColors: HomeColors,
    ) {
        Row(
            modifier
                .fillMaxWidth()
                .background(Color.DarkGray.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                .padding(horizontal = 13.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // wrapContentWidth gives the label its natural width, and the weighted box after it
            // takes the rest of the row.
            Text(
                label,
                Modifier.wrapContentWidth(),
                color = themeColors.textSecondary.asColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(Modifier.width(20.dp))
            Box(Modifier.weight(1f)) {
                BasicTextField(
                    value,
                    onValueChange,
                    Modifier.fillMaxWidth(),
                    textStyle = LocalTextStyle.current.copy(color = themeColors.textPrimary.asColor, fontSize = 16.sp),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    cursorBrush = SolidColor(themeColors.accent.asColor),
                    decorationBox = { innerTextField ->
                        if (value.isEmpty() && placeholder != null) {
                            Text(placeholder, color = themeColors.textSecondary.asColor, fontSize = 16.sp)
                        }
                        innerTextField()
                    },
                )
            }
            // The clear button appears only while there is text, and it asks the caller to set the
            // value to the empty string.
            if (value.length > 0) {
                IconButton({ onValueChange("") }, Modifier.size(20.dp)) {
                    Icon(Icons.Filled.Clear, contentDescription = null)
                }
            }
        }
    }

    /**
     * Tapping outside the dialog and pressing the dismiss button both call onDismiss, and only the
     * confirm button calls onConfirm.
     */
    @Composable
    @JvmStatic
    fun DownloadNotificationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        val colors = LocalThemeColors.current
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { NotificationDialogConfirmButton(onConfirm, colors) },
            dismissButton = { NotificationDialogDismissButton(onDismiss, colors) },
            title = { NotificationDialogTitle(colors) },
            text = { NotificationDialogText(colors) },
            containerColor = colors.dialogBackground.asColor,
        )
    }

    @Composable
    @JvmStatic
    fun SettingsTopBar(title: String, onBackClick: () -> Unit, onActionClick: () -> Unit = {}) {
        val colors = LocalThemeColors.current
        // The title is centered in the whole bar, not in the space beside the back button, so it
        // stays centered whatever the button's width.
        Box(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(colors.background.asColor, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            IconButton(onBackClick, Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colors.textPrimary.asColor)
            }
            Text(
                title,
                Modifier.align(Alignment.Center),
                color = colors.textPrimary.asColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    /**
     * Escapes bytes in the format used in protocol buffer text format, which is the same as the
     * format used for C string literals. All bytes that are not printable 7-bit ASCII characters
     * are escaped, as well as backslash, single-quote, and double-quote characters. Characters for
     * which no defined short-hand escape sequence is defined will be escaped using 3-digit octal
     * sequences.
     */
    @JvmStatic
    fun escapeBytes(input: ByteString): String {
        // The capacity is only a starting size: each escaped byte takes two or four characters, so
        // the output can be longer than the input.
        val builder = StringBuilder(input.size())
        for (i in 0 until input.size()) {
            val b: Byte = input.byteAt(i)
            // Control characters and quote characters that have a short escape are matched first;
            // every other byte goes to the range test below.
            when (b.toInt()) {
                0x07 -> builder.append("\\a")
                '\b'.code.toByte().toInt() -> builder.append("\\b")
                0x0b -> builder.append("\\v")
                0x0c -> builder.append("\\f")
                '\\'.code.toByte().toInt() -> builder.append("\\\\")
                '\r'.code.toByte().toInt() -> builder.append("\\r")
                '\n'.code.toByte().toInt() -> builder.append("\\n")
                '\t'.code.toByte().toInt() -> builder.append("\\t")
                '"'.code.toByte().toInt() -> builder.append("\\\"")
                '\''.code.toByte().toInt() -> builder.append("\\\'")
                else -> // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                // printable. Other byte values must be escaped.
                if (b >= 0x20 && b <= 0x7e) {
                    // Kotlin bytes are signed, so every byte from 0x80 up is negative and fails
                    // the test above, which sends it to the octal branch.
                    builder.append(b.toInt().toChar())
                } else {
                    builder.append('\\')
                    // The three octal digits come from bits 7-6, 5-3 and 2-0. Byte 0xFF is -1 as
                    // an Int, and each masked shift gives 3, 7 and 7, so the output is "\377";
                    // byte 0x00 gives "\000".
                    builder.append(('0'.code + ((b.toInt() ushr 6) and 3)).toChar())
                    builder.append(('0'.code + ((b.toInt() ushr 3) and 7)).toChar())
                    builder.append(('0'.code + (b.toInt() and 7)).toChar())
                }
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun formatFileSize(size: Long): String = when {
        // Below 1024 the exact count is shown with no decimals; for example, 1023 gives "1023B".
        size < 1024 -> "${size}B"
        // One decimal place in the default locale's format; for example, 1536 gives "1.5KB" where
        // the decimal separator is a period. The largest threshold, 1024 * 1024 * 1024, still fits
        // in an Int.
        size < 1024 * 1024 -> String.format("%.1fKB", size / 1024.0)
        size < 1024 * 1024 * 1024 -> String.format("%.1fMB", size / (1024.0 * 1024))
        else -> String.format("%.1fGB", size / (1024.0 * 1024 * 1024))
    }

    /**
     * Builds the error text for a value that the default saveable registry cannot store, with the
     * value's string form at the front.
     */
    @JvmStatic
    fun cannotBeSavedMessage(value: Any?): String =
        "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

    /** Clips this modifier's content to the given shape. */
    @JvmStatic
    fun Modifier.withSurfaceColor(surfaceColor: Shape): Modifier =
        this.graphicsLayer(shape = surfaceColor, clip = true)

    /** Clips this modifier's content to its bounds. */
    @JvmStatic
    fun Modifier.withClearBackground(): Modifier =
        this.graphicsLayer(clip = true)

    /**
     * Density 1 and font scale 1, so 1 dp and 1 sp each map to one pixel.
     */
    @JvmStatic
    fun defaultScale(): Density = Density(1f, 1f)

    /**
     * Returns a new array two slots longer with key and value placed side by side at index and
     * everything from index onward moved right by two; for example, [a, b, c, d] with index 2
     * gives [a, b, key, value, c, d]. index must be between 0 and the size, or arraycopy throws.
     */
    @JvmStatic
    fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
        val newArray = arrayOfNulls<Any?>(array.size + 2)
        System.arraycopy(array, 0, newArray, 0, index)
        System.arraycopy(array, index, newArray, index + 2, array.size - index)
        newArray[index] = key
        newArray[index + 1] = value
        return newArray
    }

    /**
     * The inverse of insertPair: drops the two slots at index and index + 1 and moves the tail
     * left; for example, [a, b, k, v, c, d] with index 2 gives [a, b, c, d]. index + 2 must not
     * exceed the size.
     */
    @JvmStatic
    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        val newArray = arrayOfNulls<Any?>(array.size - 2)
        System.arraycopy(array, 0, newArray, 0, index)
        System.arraycopy(array, index + 2, newArray, index, array.size - index - 2)

        return newArray
    }

    /**
     * Returns a copy one slot shorter without the element at index; for example, [a, b, c] with
     * index 1 gives [a, c].
     */
    @JvmStatic
    fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
        val newArray = arrayOfNulls<Any?>(array.size - 1)
        System.arraycopy(array, 0, newArray, 0, index)
        System.arraycopy(array, index + 1, newArray, index, array.size - index - 1)
        return newArray
    }

    /**
     * The second argument is a size, not a corner: the rectangle's right and bottom are the offset
     * plus width and height, so offset (10, 20) with size (30, 40) gives the rect from (10, 20) to
     * (40, 60).
     */
    @JvmStatic
    fun offsetRect(topLeft: Offset, bottomRight: Size): Rect {
        return Rect(
            topLeft.x,
            topLeft.y,
            topLeft.x + bottomRight.width,
            topLeft.y + bottomRight.height,
        )
    }

    /**
     * Public and mutable, so setting it back to null makes the next loadNightModeScript call read
     * the asset again.
     */
    @JvmStatic var cachedNightModeScript: String? = null

    /**
     * Reads the asset at most once per cache: later calls return the stored text, and after a read
     * error the empty result is cached too, so the read is not retried until the field is reset.
     */
    @JvmStatic
    fun loadNightModeScript(): String {
        val cached = cachedNightModeScript
        if (cached != null) return cached

        return try {
            val inputStream =
                BrowserApplication.instance.getAssets().open("nightmode.js")
            val result =
                inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            cachedNightModeScript = result
            result
        } catch (e: IOException) {
            e.printStackTrace()
            "".also { cachedNightModeScript = it }
        }
    }

    /**
     * Goes through AppCompatResources, so the drawable is loaded the way AppCompat loads drawables
     * on every API level.
     */
    @JvmStatic
    fun getDrawableFromResource(context: Context, drawableResId: Int): Drawable? =
        AppCompatResources.getDrawable(context, drawableResId)

    /**
     * Forwards to ContextCompat, so Java callers can load a color state list through this object
     * with the same arguments.
     */
    @JvmStatic
    fun loadColorStateList(context: Context, resId: Int): ColorStateList? =
        ContextCompat.getColorStateList(context, resId)

    /** Maps the extension of [filename] to the category shown in the downloads list. */
    @JvmStatic
    fun getFileType(filename: String): FileCategory =
        when (filename.substringAfterLast('.', "").lowercase(Locale.ROOT)) {
            "7z", "gz", "xz", "bz2", "rar", "tar", "zip" -> FileCategory.ARCHIVE
            "rm", "3gp", "avi", "flv", "m4v", "mkv", "mp4", "mov", "wmv", "rmvb" -> FileCategory.VIDEO
            "aac", "m4a", "mp3", "ogg", "wav", "flac" -> FileCategory.MUSIC
            "apk" -> FileCategory.APK
            "bmp", "gif", "jpg", "png", "svg", "jpeg", "webp" -> FileCategory.IMAGE
            "doc", "odt", "pdf", "rtf", "txt", "docx", "pages" -> FileCategory.DOCUMENT
            else -> FileCategory.ALL
        }

    private const val TAG_AppLocalesStorageHelper = "AppLocalesStorageHelper"

    /**
     * Both storeAppLocales and readAppLocales use this name in the app's private files directory,
     * so a file written by one is found by the other.
     */
    private const val TAG_DATA_FILE_APP_LOCAL_STORAGE =
        "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"

    /**
     * Name of the root element written by storeAppLocales and searched for by readAppLocales.
     */
    private const val TAG_LOCALES = "locales"

    /**
     * Attribute on that element that holds the whole locale string.
     */
    private const val TAG_APPLICATION_LOCALES = "application_locales"

    /**
     * Used both as the serializer's document encoding and as the parser's input encoding.
     */
    private const val UTF_8 = "UTF-8"
}
