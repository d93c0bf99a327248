package app.download

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ak.browser.download.DownloadActionReceiver
import java.util.concurrent.ConcurrentHashMap

/**
 * The download notifications of DownloadService: which system notification id each task's
 * progress notification has, the manager that posts them, and the cancel action they carry.
 */
class NotificationHelper(val context: Context) {
    /** taskId -> system id of its progress notification. */
    val notificationIds = ConcurrentHashMap<Long, Int>()
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /** Drops the summary notification once no progress notification is left. */
    fun refresh() {
        if (notificationIds.isEmpty()) manager.cancel(SUMMARY_ID)
    }

    /** The 取消 action: a CANCEL_DOWNLOAD broadcast to DownloadActionReceiver for this task. */
    fun actionFor(taskId: Long): NotificationCompat.Action {
        val intent = Intent(context, DownloadActionReceiver::class.java)
        intent.action = "CANCEL_DOWNLOAD"
        intent.putExtra("task_id", taskId)
        val pi = PendingIntent.getBroadcast(context, taskId.toInt() + 50000, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Action.Builder(android.R.drawable.ic_menu_close_clear_cancel, "取消", pi).build()
    }

    companion object {
        const val SUMMARY_ID = 9999
    }
}
