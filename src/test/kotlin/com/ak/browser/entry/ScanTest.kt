/*
 * Drives the home page's scan entry under Robolectric with native graphics, so real bitmaps can be
 * drawn, saved as PNG and decoded. Each test first accepts the consent dialog in agree. Most then
 * reach the scanner through openScanner, which grants the camera permission before tapping 扫一扫. A
 * code arrives in one of two ways: pickImage answers the album's ACTION_GET_CONTENT request with a
 * PNG from the cache directory, and scan posts a decode-succeeded message to the BarcodeView's
 * private result handler. Assertions read the navigator's current history entry and the last URL
 * the page's WebView shadow loaded.
 */
package com.ak.browser.entry

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.browser.model.HistoryItem
import com.ak.browser.MainActivity
import com.ak.browser.NewProcess
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The home page's 扫一扫 opens the scanner; a code from the album or the camera opens in the current tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    /**
     * createAndroidComposeRule launches MainActivity itself, so rule.activity is ready inside
     * every helper and test.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Before fun agree() {
        // Runs before each test, so every test starts past the consent dialog.
        rule.onNodeWithText("同意并继续").performClick()
    }

    private fun openScanner() {
        // Granted before the tap, so the scanner opens straight to its preview and not to the
        // permission prompt that the last test covers.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        rule.onNodeWithContentDescription("扫一扫").performClick()
        rule.onNodeWithText("请对准要识别的二维码").assertExists()
    }

    @After fun newProcess() = NewProcess.reset()

    private fun current() = rule.activity.navigator.history.currentEntry()

    /**
     * The !! fails the test when no WebView has been created under the decor view yet.
     */
    private fun loadedUrl() = shadowOf(find(rule.activity.window.decorView, WebView::class.java)!!).lastLoadedUrl

    /** Plays the picker: the album button asks for an image and gets this one back. */
    private fun pickImage(image: Bitmap) {
        openScanner()
        // The picker returns a file Uri, so the image must be written to disk before the album
        // button is tapped.
        val file = File(rule.activity.cacheDir, "picked.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        rule.onNodeWithContentDescription("相册").performClick()
        // The album tap must have started an activity for a result; receiveResult answers that
        // same request with RESULT_OK and the file's Uri.
        val request = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(rule.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        rule.waitForIdle()
    }

    @Test fun albumQrCodeOpensItsUrlInTheCurrentTab() {
        // A 300 by 300 BitMatrix whose set cells are the code's dark modules.
        val matrix = QRCodeWriter().encode("https://example.org/scanned", BarcodeFormat.QR_CODE, 300, 300)
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Copies each cell to one pixel: black where the matrix is set, white elsewhere.
        for (x in 0 until 300) for (y in 0 until 300) image.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        pickImage(image)
        // The code holds a full https URL, so it is used unchanged as both the entry's address and
        // its title.
        assertEquals(HistoryItem("https://example.org/scanned", "https://example.org/scanned"), current())
        assertEquals("https://example.org/scanned", loadedUrl())
        // The hint is gone, so a successful decode also closes the scanner.
        rule.onNodeWithText("请对准要识别的二维码").assertDoesNotExist()
    }

    @Test fun albumImageWithoutCodeShowsMessageAndBackLeaves() {
        // An all-white image holds no code to find.
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        pickImage(blank)
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast())
        // After a failed decode the scanner stays open until 返回 is tapped, which returns to the
        // home page's search box.
        rule.onNodeWithText("请对准要识别的二维码").assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("请对准要识别的二维码").assertDoesNotExist()
        rule.onNodeWithText("搜索或输入网址").assertExists()
    }

    /** The library's decoder thread hands a decoded frame to the preview's result handler. */
    private fun scan(text: String) {
        openScanner()
        val barcodeView = find(rule.activity.window.decorView, BarcodeView::class.java)!!
        // Read by reflection from the field named resultHandler; posting zxing_decode_succeeded to
        // it feeds the preview a decoded frame without a camera.
        val handler = ReflectionHelpers.getField<Handler>(barcodeView, "resultHandler")
        // Only the text and format are filled in; raw bytes, result points and the source image
        // are null.
        val result = BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget()
        rule.waitForIdle()
    }

    @Test fun cameraResultOpensItsTextAsSearch() {
        scan("hello world")
        // Text with a space and no dot becomes a Baidu search, the space encoded as %20, while the
        // entry keeps the raw text as its title.
        assertEquals(HistoryItem("https://www.baidu.com/s?wd=hello%20world", "hello world"), current())
        assertEquals("https://www.baidu.com/s?wd=hello%20world", loadedUrl())
    }

    @Test fun cameraTextWithDotOpensAsHttpsAddress() {
        scan("example.com/a")
        assertEquals(HistoryItem("https://example.com/a", "example.com/a"), current())
    }

    @Test fun cameraPermissionIsAskedOnEntryAndGrantingShowsThePreview() {
        // No permission is granted here, so the tap shows the permission text and asks for CAMERA
        // alone.
        rule.onNodeWithContentDescription("扫一扫").performClick()
        rule.onNodeWithText("需要相机权限才能扫描二维码").assertExists()
        val asked = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The user allows it in the system dialog.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The result is delivered on the UI thread with the request code and permissions the
        // activity asked for, which brings up the preview.
        rule.runOnUiThread {
            rule.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        rule.onNodeWithText("请对准要识别的二维码").assertExists()
        rule.onNodeWithText("需要相机权限才能扫描二维码").assertDoesNotExist()
    }

    /**
     * Depth-first search: the view itself first, then each child in order; returns the first
     * instance of type found, or null.
     */
    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
