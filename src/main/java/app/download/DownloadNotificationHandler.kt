/*
 * DownloadNotificationHandler is one function object whose caseId selects an unrelated behaviour,
 * using owner and payload fixed at construction and obj passed on each call. Case 0 is the
 * per-task download callback: it stores the updated task and posts or cancels system notifications
 * by status. On a terminal status it unregisters the task, then refreshes the foreground
 * notification and the controller. The other cases show toasts, launch a coroutine, update Compose
 * state, open agreement pages from annotated text, read a barcode from an image, or build a live
 * scanner view. Every cast assumes the caller paired caseId with matching types.
 */
package app.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.entity.DownloadStatus
import app.entity.DownloadTaskData
import app.browser.ui.isNotificationPermissionGranted
import app.browser3.DelayedRunner
import app.browser.FaviconCache
import app.h5.H5Links
import app.settings.TabSettings
import app.storage.StorageUtils
import app.ui.browser.openWebPage
import app.ui2.BarcodeResultHandler
import com.ak.browser.download.DownloadActionReceiver
import com.ak.browser.download.DownloadService
import com.ak.browser.ui.common.GenericComposeActivity
import com.ak.browser.ui.common.H5ContainerActivity

class DownloadNotificationHandler(val caseId: Int, val owner: Any?, val payload: Any?) : (Any?) -> Any?
{
	/**
	 * Each branch returns Unit except the last, which returns the scanner view it creates.
	 */
	override fun invoke(obj: Any?): Any? {
		when (caseId)
		{
			0 ->
			{
				val updatedTask = obj as DownloadTaskData
				val svc = owner as DownloadService
				// svc.tasks is keyed by the id of the task captured at registration, so each
				// update overwrites the same entry.
				val trackedId = (payload as DownloadTaskData).id
				svc.tasks[trackedId] = updatedTask
				val fileSize = updatedTask.fileSize
				val downloadedBytes = updatedTask.downloadedBytes
				val filename = updatedTask.filename
				val taskId = updatedTask.id
				when (updatedTask.status)
				{

					DownloadStatus.COMPLETED -> {
			// Remove progress notification then show completion banner
			val notificationMgr = svc.notificationManager
			// Only a task that had a progress notification posted has a mapping here. Removing it
			// both cancels that notification and keeps it from being cancelled again later.
			val sysId = notificationMgr.notificationIds.remove(trackedId)
			if (sysId != null) {
				notificationMgr.manager.cancel(sysId)
				notificationMgr.refresh()
			}
			val doneNotifMgr = svc.notificationManager
			val downloadConfig = TabSettings.listeners
			// The completion banner needs the stored download_notification flag (true when unset)
			// and notification permission. The cleanup at the end of this branch runs either way.
			if (StorageUtils.getBoolean("download_notification", true)) {
				val doneCtx = doneNotifMgr.context
				if (isNotificationPermissionGranted(doneCtx)) {
					// For taskId 123456 this gives 456 + 20000 = 20456. The completed, failed and
					// paused banners use this same 20000-based id, so a later status for the task
					// replaces the earlier banner.
					val doneId = (taskId % 1000).toInt() + 20000
					val launchFlags = GenericComposeActivity.RESERVED
					val launchIntent = H5Links.downloadsIntent(doneCtx)
					// With FLAG_UPDATE_CURRENT, a matching request code and intent reuse the
					// existing PendingIntent with its extras replaced.
					val launchPi = PendingIntent.getActivity(doneCtx, taskId.toInt(), launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
					val doneBuilder = NotificationCompat.Builder(doneCtx, DownloadService.CHANNEL_ID)
					val doneTitle = "下载完成"
					doneBuilder.setContentTitle(doneTitle)
					val filepathDisp = filename
					doneBuilder.setContentText(filepathDisp)
					val okIconId = android.R.drawable.stat_sys_download_done
					doneBuilder.setSmallIcon(okIconId)
					doneBuilder.setAutoCancel(true)
					doneBuilder.setContentIntent(launchPi)
					val openFolderIntent = Intent(doneCtx, DownloadActionReceiver::class.java)
					openFolderIntent.action = "OPEN_FOLDER"
					val filepath = updatedTask.filePath
					openFolderIntent.putExtra("file_path", filepath)
					// The request code is the path's hash, giving each file path its own broadcast
					// PendingIntent carrying its file_path extra.
					val openFolderPi = PendingIntent.getBroadcast(doneCtx, filepath.hashCode(), openFolderIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
					val folderIconRes = IconCompat.createWithResource(null, "", android.R.drawable.ic_menu_mylocation)
					val openFolderTitle = "打开文件夹"
					doneBuilder.addAction(buildAction(folderIconRes, openFolderTitle, openFolderPi))
					val downloadsIntent = H5Links.downloadsIntent(doneCtx)
					// The fixed request code means every completion banner shares one
					// PendingIntent for the downloads screen.
					val downloadsPi = PendingIntent.getActivity(doneCtx, 739261361, downloadsIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
					val downloadsIconRes = IconCompat.createWithResource(null, "", android.R.drawable.ic_menu_view)
					val downloadsTitle = "查看下载"
					doneBuilder.addAction(buildAction(downloadsIconRes, downloadsTitle, downloadsPi))
					val finalDoneNotif = doneBuilder.build()
					// Permission can be revoked between the check and the post; catching
					// SecurityException keeps the update callback from throwing.
					try {
						doneNotifMgr.manager.notify(doneId, finalDoneNotif)
					} catch (e: SecurityException) {
						// permission denied – silent fail
					}
					doneNotifMgr.refresh()
				}
			}
			// After a terminal status the task leaves the service map and its callback is
			// unregistered, so no further updates reach this handler.
			svc.tasks.remove(trackedId)
			val finalDownloadMgr = svc.downloadManager
			finalDownloadMgr.callbacks.remove(trackedId)
		}
   DownloadStatus.FAILED -> {
	val failNotifMgr = svc.notificationManager
	val failCtx = failNotifMgr.context
	if (isNotificationPermissionGranted(failCtx)) {
		val errNotifId = (taskId % 1000).toInt() + 20000
		// The ongoing progress notification is cancelled before the failure banner is shown. The
		// banner's retry broadcast carries task_id.
		failNotifMgr.notificationIds.remove(taskId)?.let { failNotifMgr.manager.cancel(it) }
		val errBuilder = NotificationCompat.Builder(failCtx, DownloadService.CHANNEL_ID)
		val errTitle = "下载失败"
		errBuilder.setContentTitle(errTitle)
		// A null error message falls back to a fixed text, and the content reads "filename:
		// message".
		val errMsg = updatedTask.errorMessage ?: "未知错误"
		val errDisp = "$filename: $errMsg"
		errBuilder.setContentText(errDisp)
		val errIconId = android.R.drawable.stat_notify_error
		errBuilder.setSmallIcon(errIconId)
		errBuilder.setAutoCancel(true)
		val retryIntent = Intent(failCtx, DownloadActionReceiver::class.java)
		retryIntent.action = "RETRY_DOWNLOAD"
		retryIntent.putExtra("task_id", taskId)
		val retryPi = PendingIntent.getBroadcast(failCtx, taskId.toInt(), retryIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
		val retryIconRes = IconCompat.createWithResource(null, "", android.R.drawable.ic_menu_rotate)
		val retryText = "重试"
		errBuilder.addAction(buildAction(retryIconRes, retryText, retryPi))
		val finalErrNotif = errBuilder.build()
		try {
			failNotifMgr.manager.notify(errNotifId, finalErrNotif)
		} catch (e: SecurityException) { }
		failNotifMgr.refresh()
	}
	// This cleanup runs even when permission is missing and no banner was posted.
	svc.tasks.remove(trackedId)
	val retryDownloadMgr = svc.downloadManager
	retryDownloadMgr.callbacks.remove(trackedId)
}
 DownloadStatus.CANCELLED -> {
			val cancelNotifMgr = svc.notificationManager
			// A cancelled download gets no banner; only its progress notification is removed.
			val cancelledId = cancelNotifMgr.notificationIds.remove(trackedId)
			if (cancelledId != null) {
				cancelNotifMgr.manager.cancel(cancelledId)
				cancelNotifMgr.refresh()
			}
			svc.tasks.remove(trackedId)
			val cancelDownloadMgr = svc.downloadManager
			cancelDownloadMgr.callbacks.remove(trackedId)
		}
 // Unlike the terminal cases, a paused task stays in the service map with its callback, so later
 // updates still reach this handler.
 DownloadStatus.PAUSED -> {
			val pausedNotifMgr = svc.notificationManager
			val pausedCtx = pausedNotifMgr.context
			if (isNotificationPermissionGranted(pausedCtx)) {
				val pausedId = (taskId % 1000).toInt() + 20000
				pausedNotifMgr.notificationIds.remove(taskId)?.let { pausedNotifMgr.manager.cancel(it) }
				val pausedBuilder = NotificationCompat.Builder(pausedCtx, DownloadService.CHANNEL_ID)
				val pausedTitle = "下载已暂停"
				pausedBuilder.setContentTitle(pausedTitle)
				val sizeStr = DownloadTaskData.formatSize(downloadedBytes)
				val totalSizeStr = DownloadTaskData.formatSize(fileSize)
				val pausedContent = "$filename - $sizeStr" + "/" + "$totalSizeStr"
				val pausedContentDisp = pausedContent
				pausedBuilder.setContentText(pausedContentDisp)
				val pauseIconId = android.R.drawable.ic_media_pause
				pausedBuilder.setSmallIcon(pauseIconId)
				pausedBuilder.setAutoCancel(true)
				val resumeIntent = Intent(pausedCtx, DownloadActionReceiver::class.java)
				resumeIntent.action = "RESUME_DOWNLOAD"
				resumeIntent.putExtra("task_id", taskId)
				val resumePi = PendingIntent.getBroadcast(pausedCtx, taskId.toInt(), resumeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
				val playIconRes = IconCompat.createWithResource(null, "", android.R.drawable.ic_media_play)
				val continueText = "继续"
				pausedBuilder.addAction(buildAction(playIconRes, continueText, resumePi))
				// A second action from the notification manager's actionFor is added next to the
				// resume action, as in the downloading branch.
				pausedBuilder.addAction(pausedNotifMgr.actionFor(taskId))
				val finalPausedNotif = pausedBuilder.build()
				try {
					pausedNotifMgr.manager.notify(pausedId, finalPausedNotif)
				} catch (e: SecurityException) { }
				pausedNotifMgr.refresh()
			}
		}
		

		
		DownloadStatus.DOWNLOADING ->
		{
			val notificationMgr = svc.notificationManager
			val notifContext = notificationMgr.context
			if (isNotificationPermissionGranted(notifContext))
			{
				// For taskId 123456 this gives 456 + 10000 = 10456. Recording the id lets the
				// completed, cancelled and other branches find and cancel this notification.
				val sysId = (taskId % 1000).toInt() + 10000
				notificationMgr.notificationIds[taskId] = sysId
				val notifBuilder = NotificationCompat.Builder(notifContext, DownloadService.CHANNEL_ID)
				notifBuilder.setContentTitle(filename)
				val contentText = when (updatedTask.status)
				{
					DownloadStatus.DOWNLOADING ->
						if (fileSize > 0)
						{ 
							// With a known size, progress 0.425 gives pct 42, because toInt
							// truncates. An unknown size (0 or less) shows only the downloaded
							// bytes and speed.
							val sizeStr = DownloadTaskData.formatSize(downloadedBytes)
							val totalStr = DownloadTaskData.formatSize(fileSize)
							val pct = (100 * updatedTask.progress).toInt()
							val speed = updatedTask.formatSpeed()
							"$sizeStr/$totalStr ($pct%) - $speed"
						}
						else
						{ 
							val sizeStr = DownloadTaskData.formatSize(downloadedBytes)
							val speed = updatedTask.formatSpeed()
							sizeStr + " - " + speed
						}

					DownloadStatus.PENDING -> "等待开始..."
					DownloadStatus.PAUSED -> "已暂停 - " + DownloadTaskData.formatSize(downloadedBytes) + "/" + DownloadTaskData.formatSize(fileSize)
					else -> updatedTask.status.name
				}
				notifBuilder.setContentText(contentText)
				val downloadIconId = android.R.drawable.stat_sys_download
				notifBuilder.setSmallIcon(downloadIconId)
				// The bar's maximum is 100 and it uses the same truncation. Ongoing keeps the user
				// from swiping it away while the download runs.
				notifBuilder.setProgress(100, (updatedTask.progress * 100).toInt(), false)
				notifBuilder.setOngoing(true)
				notifBuilder.setAutoCancel(false)
				val pauseIntent = Intent(notifContext, DownloadActionReceiver::class.java)
				pauseIntent.action = "PAUSE_DOWNLOAD"
				pauseIntent.putExtra("task_id", taskId)
				val pausePi = PendingIntent.getBroadcast(notifContext, taskId.toInt(), pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
				val pauseIconRes = IconCompat.createWithResource(null, "", android.R.drawable.ic_media_pause)
				val pauseText = "暂停"
				notifBuilder.addAction(
					buildAction(pauseIconRes, pauseText, pausePi)
				)
				notifBuilder.addAction(notificationMgr.actionFor(taskId))
				val finalNotif = notifBuilder.build()
				try
				{
					notificationMgr.manager.notify(sysId, finalNotif)
				}
					catch (e: SecurityException)
				{
					/* permission denied – silent fail */
				}
				notificationMgr.refresh()
			}
		}

		else -> {}
		}
				// This runs after every status, including PENDING, which reaches the empty else.
				// It updates notification 1001 and asks the controller to refresh its tasks.
				if (svc.foregroundStarted)
				{ 
					val fgNotif = svc.buildNotification()
					val nm = svc.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
					nm.notify(1001, fgNotif)
				}
				// Notify the state holder that the tracked tasks changed
				val unifiedState = svc.cachedState
				if (unifiedState != null)
				{
					DownloadController.refreshTasks(unifiedState.owner as DownloadController)
				}
				return Unit
			}

			1 ->
			{
				// owner is the filename to match, and the first task in the list with that name
				// decides the toast. If none matches, the call returns without showing anything.
				val task = (obj as List<*>).firstOrNull { 
					val taskData = it as DownloadTaskData
					taskData.filename == owner as String?
				} as? DownloadTaskData ?: return Unit
				val dlPayload = payload as Context
				when (task.status)
				{
					// Only COMPLETED and FAILED show a short toast: a fixed prefix followed by the
					// filename.
					DownloadStatus.COMPLETED -> Toast.makeText(dlPayload, "下载完成: " + task.filename, Toast.LENGTH_SHORT).show()
					DownloadStatus.FAILED -> Toast.makeText(dlPayload, "下载失败: " + task.filename, Toast.LENGTH_SHORT).show()
					else -> {}
				}
				return Unit
			}

			2 ->
			{
				val dlService = owner as CoroutineScope
				val downloadId = obj as Long
				val favSvc = payload as FaviconCache
				// owner supplies the scope and obj the id; the launched coroutine constructs a
				// DelayedRunner from the payload cache and that id.
				dlService.launch { DelayedRunner(favSvc, downloadId) }
				return Unit
			}

			3 ->
			{
				val newPath = obj as String
				val ps = payload as MutableState<String>
				val currentPath = owner as String?
				ps.value = if (newPath.length <= 0 || newPath == currentPath) ps.value else newPath
				return Unit
			}

			4 ->
			{
				val pct = obj as Int
				val sink = owner as MutableIntState
				sink.intValue = pct
				// The percentage is always stored, but the loading flag is set true only for 1 to
				// 99 and is never reset to false here.
				if (pct > 0 && pct < 100)
				{
					val loadState = payload as MutableState<Boolean>
					loadState.value = true
				}
				return Unit

			}
			5 ->
			{
				val id = obj as Int
				val allAgreements = owner as AnnotatedString
				// obj is the clicked character offset, and only annotations covering exactly that
				// offset match. Both tags are checked, so an offset carrying both tags opens both
				// pages.
				val matches = allAgreements.getStringAnnotations("user_agreement", id, id).firstOrNull()
				val ctx = payload as Context
				if (matches != null)
				{
					val launchFlags = H5ContainerActivity.RESERVED
					val url =
						 "http://docs.example:9000/browser/#/pages/yhxy/yhxy"
					openWebPage(ctx, url, "用户协议")
				}

				val privacyMatches = allAgreements.getStringAnnotations("privacy_policy", id, id).firstOrNull()
				if (privacyMatches != null)
				{
					val launchFlags = H5ContainerActivity.RESERVED
					val url =
						 "http://docs.example:9000/browser/#/pages/privacyAgreement/privacyAgreement"
					openWebPage(ctx, url, "隐私政策")
				}

				return Unit
			}
			6 ->
			{
				val ctx = owner as Context
				// A null Uri returns at once, and the callback is not invoked.
				val content = obj as Uri? ?: return Unit
				var tryBlock : String? = null
				// Any exception while opening or decoding the stream is printed and treated as
				// having no image.
				val bitmap: Bitmap? = try {
					val native_stream = ctx.contentResolver.openInputStream(content)
					val decoded = BitmapFactory.decodeStream(native_stream)
					native_stream?.close()
					decoded
				} catch (e : Exception) {
					e.printStackTrace()
					null
				}
				if (bitmap != null) {
					try {
						val width = bitmap.width
						val height = bitmap.height
						// getPixels fills ARGB values row by row, so a 640x480 image needs 307200
						// ints. The luminance source and HybridBinarizer turn them into the
						// black-and-white input that MultiFormatReader decodes.
						val pixels = IntArray(width*height)
						bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
						val source = RGBLuminanceSource(width, height, pixels)
						val result2 = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
						tryBlock = result2.text
					} catch (e : Exception) {
					}
				}
				// Once a Uri is given, the callback runs exactly once: with the decoded text, or
				// with an empty string when there is no image, no code, or empty text.
				val callback = payload as (String) -> Any?
				if (tryBlock != null && tryBlock.isNotEmpty()) {
					callback.invoke(tryBlock)
				} else {
					callback.invoke("")
				}
				return Unit
			}
			else ->
			{
				// obj is the Context, owner the result callback and payload the state that
				// receives the view. Decoding is limited to QR and Code 128, and the status text
				// and viewfinder are hidden.
				val scannerView = DecoratedBarcodeView(obj as Context)
				val qrFormat = BarcodeFormat.QR_CODE
				val code128Format = BarcodeFormat.CODE_128
				val supportedBarcodeFormats = listOf(qrFormat, code128Format)
				val barcodeView = scannerView.barcodeView
				val decoderFactory = DefaultDecoderFactory(supportedBarcodeFormats)
				barcodeView.setDecoderFactory(decoderFactory)
				scannerView.statusView.visibility = 8
				scannerView.viewFinder.visibility = 8
				val resultListener = BarcodeResultHandler(scannerView, owner as (String?) -> Unit)
				val barcodeView1 = scannerView.barcodeView
				// Continuous decoding sends each result to BarcodeResultHandler instead of
				// stopping after the first scan.
				barcodeView1.decodeContinuous(resultListener)
				val scannerState = payload as MutableState<Any?>
				scannerState.value = scannerView
				// The view is stored in the state before resume, so the caller already holds it
				// when the camera preview and decoding start.
				scannerView.resume()
				return scannerView
			}
	}

	}
}

// Builds a notification action without remote inputs
private fun buildAction(icon: IconCompat, title: CharSequence?, intent: PendingIntent): NotificationCompat.Action
{
	// The input lists are always empty, so the action carries no remote inputs.
	val extras = Bundle()
	val dataOnlyInputs = ArrayList<androidx.core.app.RemoteInput>()
	val remoteInputs = ArrayList<androidx.core.app.RemoteInput>()
	val dataOnlyArray = if (dataOnlyInputs.isEmpty()) null else dataOnlyInputs.toTypedArray()
	val remoteArray = if (remoteInputs.isEmpty()) null else remoteInputs.toTypedArray()
	// Every notification action in this file is built here by pairing a system icon and a fixed
	// title with a broadcast or activity PendingIntent.
	return NotificationCompat.Action.Builder(icon, title, intent).addExtras(extras).build()
}
