/*
 * Runs downloads as a foreground service. Intent actions start, pause, resume, retry or cancel a
 * task, and bound clients get its binder. onStartCommand first puts the service in the foreground,
 * with a notice built from the tasks map and a timed partial wake lock, and then launches the
 * matching action in the lifecycle scope. onCreate must run first, because it sets up the download
 * manager, the notification helper, the channel and the wake lock. onDestroy cancels the manager's
 * jobs, queue and scope, and removes the task notices the helper has recorded.
 */
package com.ak.browser.download

import app.state.LiveDataListener

import app.download.NotificationHelper

import app.download.CollectDownloadsCoroutine
import app.download.DownloadBinder
import app.download.DownloadManager
import app.download.pauseDownloadAction
import app.download.resumeDownloadAction
import app.download.retryDownloadAction
import app.download.startDownloadAction

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.lifecycleScope

import app.entity.DownloadStatus
import app.entity.DownloadTaskData

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class DownloadService : Service(), LifecycleOwner {

    lateinit var downloadManager: DownloadManager
    lateinit var notificationManager: NotificationHelper
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * Feeds lifecycle events to lifecycleScope; each onServicePreSuper call must come before the
     * matching super call, which is why the dispatch methods call the dispatcher first.
     */
    private val lifecycleRegistry = ServiceLifecycleDispatcher(this)

    val serviceBinder = DownloadBinder(this)
    var cachedState: LiveDataListener? = null

    var foregroundStarted = false

    /**
     * Keyed by task id; a concurrent map because coroutines launched in several places can touch
     * it while buildNotification reads it.
     */
    val tasks = ConcurrentHashMap<Long, DownloadTaskData>()

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry.lifecycle

    fun dispatchStart(intent: Intent): IBinder? {
        lifecycleRegistry.onServicePreSuperOnBind()
        return null
    }

    fun dispatchCreate() {
        lifecycleRegistry.onServicePreSuperOnCreate()
        super.onCreate()
    }

    fun dispatchDestroy() {
        lifecycleRegistry.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        // dispatchStart only signals the bind to the lifecycle and yields null; the return inside
        // also exits onBind itself, so callers always get serviceBinder.
        return dispatchStart(intent).also {
            return serviceBinder
        }
    }

    override fun onCreate() {
        dispatchCreate()
        downloadManager = DownloadManager.getInstance(this)
        notificationManager = NotificationHelper(this)
        // The one channel of the service's notice and the task notices, made before either is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "下载服务", NotificationManager.IMPORTANCE_LOW)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // The lock is only created here; ensureForeground acquires it, and onDestroy releases it
        // if it is still held.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DownloadService::WakeLock")

        // 跟踪下载任务列表，用于生成前台通知内容
        lifecycleScope.launch {
            CollectDownloadsCoroutine(this@DownloadService).invoke()
        }
    }

    override fun onDestroy() {
        // The lifecycle is told first, so lifecycleScope is cancelled along with the manager's
        // work below.
        dispatchDestroy()
        wakeLock?.let {
            if (it.isHeld) it.release()
        }

        // 取消所有下载协程并清空下载队列
        val activeJobs = downloadManager.jobs
        // Each job is cancelled before the map is cleared and the manager's whole scope is
        // cancelled.
        for (job in activeJobs.values) {
            job.cancel()
        }
        activeJobs.clear()
        downloadManager.queue.clear()
        downloadManager.scope.cancel()

        // 移除所有下载进度通知
        val notificationIds = notificationManager.notificationIds as ConcurrentHashMap<*, *>
        val notificationManagerCompat = notificationManager.manager as NotificationManagerCompat
        for (id in notificationIds.values) {
            notificationManagerCompat.cancel(id as Int)
        }
        notificationIds.clear()
        // Also cancels one fixed id that is not kept in the id map.
        notificationManagerCompat.cancel(9999)
    }

    override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Service's default onStartCommand calls onStart, which is what sends the start event to
        // the lifecycle dispatcher.
        super.onStartCommand(intent, flags, startId)

        // 确保服务以前台模式运行
        ensureForeground()

        val action = intent?.action

        if (intent != null && action != null) {
            when (action) {
                "START_DOWNLOAD" -> {
                    // With no URL the service returns START_NOT_STICKY, so the system does not
                    // restart it for this request.
                    val url = intent.getStringExtra("download_url") ?: return START_NOT_STICKY
                    val filename = intent.getStringExtra("download_filename")
                    // A missing extra, or one that is not a HashMap, gives an empty header map
                    // instead of failing.
                    @Suppress("UNCHECKED_CAST")
                    val headers = intent.getSerializableExtra("download_headers") as? HashMap<String, String>
                        ?: HashMap()

                    lifecycleScope.launch {
                        startDownloadAction(this@DownloadService, url, filename, headers)
                    }
                }

                "PAUSE_DOWNLOAD" -> {
                    // -1 marks an absent task_id; for example, a pause intent without the extra
                    // launches nothing.
                    val taskId = intent.getLongExtra("task_id", -1)
                    if (taskId != -1L) {
                        lifecycleScope.launch {
                            pauseDownloadAction(this@DownloadService, taskId)
                        }
                    }
                }

                "RESUME_DOWNLOAD" -> {
                    val taskId = intent.getLongExtra("task_id", -1)
                    if (taskId != -1L) {
                        lifecycleScope.launch {
                            resumeDownloadAction(this@DownloadService, taskId)
                        }
                    }
                }

                "RETRY_DOWNLOAD" -> {
                    val taskId = intent.getLongExtra("task_id", -1)
                    if (taskId != -1L) {
                        lifecycleScope.launch {
                            retryDownloadAction(this@DownloadService, taskId)
                        }
                    }
                }

                "CANCEL_DOWNLOAD" -> {
                    val taskId = intent.getLongExtra("task_id", -1)
                    if (taskId != -1L) {
                        lifecycleScope.launch {
                            downloadManager.cancelTask(taskId)
                        }
                    }
                }
            }
        }

        // 如果服务被系统杀死，则重新启动
        return START_STICKY
    }

    /**
     * Only the first call posts the notice and takes the wake lock; later calls do nothing while
     * foregroundStarted stays true.
     */
    fun ensureForeground() {
        if (!foregroundStarted) {
            val notification = buildNotification()
            startForeground(1001, notification)
            foregroundStarted = true
            wakeLock?.apply {
                if (!isHeld) {
                    // The 600000 ms timeout lets the lock lapse by itself even if onDestroy never
                    // releases it.
                    acquire(10 * 60 * 1000L /*10 minutes*/)
                }
            }

        }
    }

    /**
     * Builds a snapshot of tasks as they stand at call time. For example, three tasks with two
     * DOWNLOADING give the "downloading 2 files" title and the "3 tasks in total" text. One paused
     * task gives the "manager running" title and that task's filename. No tasks gives the default
     * title and the tap hint.
     */
    fun buildNotification(): Notification {
        val size = tasks.size
        val activeDownloads = tasks.values.count { it.status == DownloadStatus.DOWNLOADING }

        val title = when {
            activeDownloads > 0 -> "正在下载 $activeDownloads 个文件"
            size > 0 -> "下载管理器运行中"
            else -> "下载服务"
        }

        val text = when {
            size > 1 -> "共 $size 个下载任务"
            size == 1 -> tasks.values.first().filename
            else -> "点击跳转到下载页面"
        }

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        // Ongoing and not auto-cancelled, so the user cannot swipe away the notice while the
        // service is in the foreground.
        builder.setOngoing(true)
        builder.setAutoCancel(false)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.setCategory("service")

        return builder.build()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        /** The channel of the service's notice and of the task notices that DownloadNotificationHandler posts. */
        const val CHANNEL_ID = "download_service"
    }
}
