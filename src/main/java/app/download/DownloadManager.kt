/*
 * Runs file downloads for the app: each task is a database row, ids waiting to start sit in an
 * in-memory queue, and each running download is a coroutine job kept in jobs by task id.
 * createDownloadTask, resumeTask and the startup recovery add ids to the queue, and refreshTasks
 * drains it and calls startDownloadInternal for each id. startDownloadInternal sends the request
 * built by buildRequest and streams the body through downloadFile into the task's file. Failures
 * go to retryDownload, which queues the task again through restartTask until the retry count
 * reaches 3. pauseTask and cancelTask cancel the job and change the stored status, and progress
 * reaches callers through the per-task callbacks map and the observeTasks flow.
 */
package app.download

import android.content.Context
import android.os.Environment
import android.util.Log
import app.entity.DownloadStatus
import app.entity.DownloadTask
import app.entity.DownloadTaskData
import com.ak.browser.data.database.BrowserDatabase
import java.io.File
import java.io.RandomAccessFile
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 下载管理器单例。
 *
 * 负责管理整个应用的下载任务队列和生命周期，支持断点续传、暂停/恢复、
 * 失败重试（最多 3 次）等功能。
 *
 * 数据库中的任务状态在下载过程中持续更新，进度通过回调通知。
 *
 * @param context 应用上下文，用于获取数据库和下载目录
 */
class DownloadManager(private val context: Context) {

    /** 数据库访问 DAO */
    internal val taskDao = BrowserDatabase.getInstance(context).createDownloadTaskDao()

    /** OkHttp 客户端（超时配置） */
    internal val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /** 当前正在执行的下载任务映射（taskId → Job） */
    internal val jobs = ConcurrentHashMap<Long, Job>()
    /** 等待下载的任务队列 */
    internal val queue = mutableListOf<Long>()
    /** 队列操作同步锁 */
    internal val queueLock = Any()

    /** 协程作用域，生命周期与单例绑定 */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /** UI 回调缓存（taskId → 进度回调） */
    internal val callbacks = ConcurrentHashMap<Long, (DownloadTaskData) -> Any?>()

    /**
     * The queue is filled before it is drained, so both steps run in one coroutine in this order;
     * ids are only queued by resumeUnfinished, and nothing starts until refreshTasks launches the
     * drain.
     */
    init {
        // 启动时恢复未完成的任务并开始处理队列
        scope.launch {
            resumeUnfinished()
            refreshTasks()
        }
    }

    // -------------------------------------------------------------------------
    // 下载任务核心流程
    // -------------------------------------------------------------------------

    /**
     * 启动单个下载任务。
     *
     * 流程：
     * 1. 构建 HTTP 请求（支持断点续传）
     * 2. 执行下载并记录进度
     * 3. 下载完成后更新状态
     * 4. 失败时根据重试次数决定是否自动重试
     */
    internal fun startDownloadInternal(taskId: Long) {
        android.util.Log.d("DownloadManager", "startDownloadInternal: taskId=$taskId")
        // An earlier job for the same id is stopped, and the new one waits for it to end before writing.
        val previous = jobs[taskId]
        previous?.cancel()
        // The job runs on the scope's IO dispatcher under a SupervisorJob, so a failure in one
        // download does not cancel the others or the scope.
        val job = scope.launch {
            previous?.join()
            // A task deleted before the job runs ends the job quietly, with no status change and
            // no retry.
            val task = taskDao.getById(taskId) ?: run {
                android.util.Log.w("DownloadManager", "Task not found: taskId=$taskId")
                return@launch
            }
            try {
                android.util.Log.d("DownloadManager", "Download task found: taskId=$taskId, url=${task.url}")
                // The status changes before the request is sent, so observers see DOWNLOADING
                // while the connection is being made.
                taskDao.updateStatus(taskId, DownloadStatus.DOWNLOADING)
                val request = buildRequest(task)
                android.util.Log.d("DownloadManager", "Sending HTTP request: ${request.url}")
                // execute blocks this IO thread until headers arrive, within the 30 s connect and
                // 60 s read timeouts; a timeout throws and lands in the generic catch below as a
                // failed attempt.
                val response = httpClient.newCall(request).execute()

                android.util.Log.d("DownloadManager", "HTTP response: code=${response.code}, message=${response.message}")

                // Any 2xx passes, including 206 for a resumed range; other codes such as 404 or
                // 416 mark the task FAILED and take the same retry path as an exception.
                if (!response.isSuccessful && response.code != 206) {
                    val errorMsg = "HTTP ${response.code}: ${response.message}"
                    android.util.Log.e("DownloadManager", "HTTP request failed: $errorMsg")
                    response.close()
                    taskDao.updateStatus(taskId, DownloadStatus.FAILED, errorMsg)
                    retryDownload(taskId, errorMsg)
                    return@launch
                }

                // 下载文件内容
                response.use { downloadFile(taskId, task, it) }

                // Reached only when downloadFile returned normally, that is after the body ended
                // while the job was still active.
                taskDao.updateStatus(taskId, DownloadStatus.COMPLETED)
                // Draining the queue again starts any ids that were added to it while this
                // download ran.
                scope.launch { refreshTasks() }
            } catch (e: CancellationException) {
                // Rethrowing lets pause and cancel end the job without the task being marked
                // FAILED or retried, which the catch below would otherwise do.
                throw e
            } catch (e: Exception) {
                // Any other exception, from the network, the file or downloadFile's own checks,
                // stores FAILED with its message before a retry is tried.
                taskDao.updateStatus(taskId, DownloadStatus.FAILED, e.localizedMessage ?: "未知错误")
                // 触发重试
                retryDownload(taskId, e.localizedMessage ?: "未知错误")
            }
        }
        // This entry is what pauseTask and cancelTask cancel. A later start of the same id
        // cancels and replaces it.
        jobs[taskId] = job
    }

    /**
     * 构建 OkHttp 请求。
     *
     * 如果任务支持断点续传且已有部分下载数据，添加 Range 头和 If-Range 验证头。
     */
    internal fun buildRequest(task: DownloadTask): Request {
        val requestBuilder = Request.Builder().url(task.url)
        // The task's own headers (stored as "{User-Agent=x, Cookie=a=b}") go out as the HEAD sent them.
        // An entry ends at ", " before the next "Name=", so the comma in "(KHTML, like Gecko)" stays.
        task.headers?.removeSurrounding("{", "}")?.split(Regex(", (?=[\\w-]+=)"))?.forEach { entry ->
            requestBuilder.addHeader(entry.substringBefore('='), entry.substringAfter('='))
        }
        
        // Range is sent only when bytes are already stored and the task is marked resumable; a
        // task with 5000 bytes asks for "bytes=5000-".
        if (task.downloadedBytes > 0 && task.resumeSupported) {
            requestBuilder.addHeader("Range", "bytes=${task.downloadedBytes}-")
            val etag = task.etag
            val lastModified = task.lastModified
            // If-Range asks the server for the range only while the file still matches this
            // validator, and for the full body with 200 otherwise; ETag wins over Last-Modified,
            // and on a 200 downloadFile rewrites the file from the start.
            if (!etag.isNullOrEmpty()) {
                requestBuilder.addHeader("If-Range", etag)
            } else if (!lastModified.isNullOrEmpty()) {
                requestBuilder.addHeader("If-Range", lastModified)
            }
        }
        
        return requestBuilder.build()
    }

    /**
     * 下载文件内容到本地并上报进度。
     *
     * - 根据响应头计算文件总大小
     * - 自动创建下载目录并检查写入权限
     * - 支持断点续传（RandomAccessFile seek）
     * - 每秒更新一次下载进度和速度
     * - 协程被取消时停止读取
     *
     * @param taskId 任务 ID
     * @param task 当前任务实体
     * @param response HTTP 响应（可部分内容 206）
     */
    internal suspend fun downloadFile(taskId: Long, task: DownloadTask, response: okhttp3.Response) {
        // A missing body counts as a failure, which startDownloadInternal's catch turns into a
        // retry.
        val body = response.body ?: throw Exception("Empty response body")
        // contentLength is -1 when the response does not give the body size.
        var fileSize = body.contentLength()
        val isResume = response.code == 206
         
        android.util.Log.d("DownloadManager", "downloadFile: taskId=$taskId, contentLength=$fileSize, isPartialContent=$isResume")
         
        // 尝试从其他响应头获取文件大小
        if (isResume && fileSize > 0) {
            // A 206 body holds only the remaining bytes, so the total adds what is already stored:
            // 4,000,000 stored plus a 6,000,000-byte body gives 10,000,000.
            fileSize += task.downloadedBytes
        } else if (isResume && fileSize <= 0) {
            // 断点续传但contentLength为0或-1，尝试从Content-Range解析总大小，否则使用task.fileSize
            val contentRange = response.header("Content-Range")
            android.util.Log.d("DownloadManager", "Content-Range header: $contentRange")
            val totalFromRange = if (!contentRange.isNullOrBlank()) {
                try {
                    // The total is the number after the slash, e.g. 1000 from "bytes
                    // 500-999/1000"; a total written as "*" does not match and gives null.
                    Regex("bytes\\s+\\d+-\\d+/(\\d+)").find(contentRange)?.let { it.groupValues[1].toLongOrNull() }
                } catch (e: Exception) {
                    android.util.Log.w("DownloadManager", "Failed to parse Content-Range: $contentRange")
                    null
                }
            } else {
                null
            }
            // Falls back to the size stored for the task, then to -1 for unknown.
            fileSize = totalFromRange ?: task.fileSize.takeIf { it > 0 } ?: -1L
        } else if (!isResume && fileSize <= 0) {
            // A 200 with no body length is checked against the raw Content-Length header and then
            // the listed custom headers, the first positive value winning.
            val contentLengthHeader = response.header("Content-Length")
            var contentLength = contentLengthHeader?.toLongOrNull()
            if (contentLength == null || contentLength <= 0) {
                // 记录Content-Disposition便于调试
                val contentDisposition = response.header("Content-Disposition")
                android.util.Log.d("DownloadManager", "Content-Disposition: $contentDisposition")
                
                // 有些服务器会在自定义头中返回文件大小
                val customHeaders = listOf("X-File-Size", "X-Content-Length", "File-Size")
                for (header in customHeaders) {
                    val sizeStr = response.header(header)
                    if (sizeStr != null) {
                        val size = sizeStr.toLongOrNull()
                        if (size != null && size > 0) {
                            contentLength = size
                            android.util.Log.d("DownloadManager", "Found file size in $header: $size")
                            break
                        }
                    }
                }
                
                // 仍未获取到时，记录重定向地址
                if (contentLength == null || contentLength <= 0) {
                    val location = response.header("Location")
                    if (location != null) {
                        android.util.Log.d("DownloadManager", "Redirect location found: $location")
                    }
                    // Non-positive values become null here so that the size ends as -1 below.
                    contentLength = null
                }
            }
            android.util.Log.d("DownloadManager", "File size from headers: $contentLength")
            fileSize = contentLength ?: -1L
        }
        
        android.util.Log.d("DownloadManager", "Calculated total size: $fileSize")
        // Only the exact value "bytes" marks the server as accepting ranges; the result is stored
        // with the task's metadata below.
        val acceptRanges = response.header("Accept-Ranges") == "bytes"
        val etag = response.header("ETag")
        val lastModified = response.header("Last-Modified")

        // An unknown size keeps the value already stored for the task, which is 0 when the HEAD
        // request in createDownloadTask gave none.
        val finalFileSize = if (fileSize > 0) {
            fileSize
        } else {
            task.fileSize
        }
        // The ETag and Last-Modified saved here are what buildRequest sends as If-Range on a later
        // resume.
        taskDao.updateMeta(taskId, finalFileSize, body.contentType()?.toString(), acceptRanges, etag, lastModified, System.currentTimeMillis())

        val targetFile = File(task.filePath)
        val parentDir = targetFile.parentFile

        // The folder is created when missing; both checks are skipped when the path has no parent.
        if (parentDir != null && !parentDir.exists()) {
            val created = parentDir.mkdirs()
            if (!created) {
                throw Exception("无法创建下载目录: ${parentDir.absolutePath}")
            }
        }

        if (parentDir != null && !parentDir.canWrite()) {
            throw Exception("下载目录没有写入权限: ${parentDir.absolutePath}")
        }

        // Mode "rw" creates the file when missing and keeps existing bytes, so a resumed download
        // can write after them.
        val raf = try {
            RandomAccessFile(targetFile, "rw")
        } catch (e: Exception) {
            throw Exception("无法创建下载文件: ${targetFile.absolutePath}")
        }
        try {
            // On a 206 writing starts at the stored count, overwriting any bytes written after the
            // last once-a-second update; on any other response the file is cut to zero so a full
            // body is not added to old data.
            if (isResume) {
                raf.seek(task.downloadedBytes)
            } else {
                raf.setLength(0)
            }

            val stream = body.byteStream()
            val buffer = ByteArray(8192)
            var downloadedBytes = if (isResume) task.downloadedBytes else 0L
            var lastProgressTime = System.currentTimeMillis()
            var lastProgressBytes = downloadedBytes
            var expectedSize = finalFileSize

            // Cancellation is checked once per chunk and a blocking read does not see it, so a
            // pause takes effect after the next chunk arrives or the read times out.
            while (coroutineContext.isActive) {
                val bytesRead = stream.read(buffer)
                if (bytesRead == -1) break

                raf.write(buffer, 0, bytesRead)
                downloadedBytes += bytesRead

                // 文件大小未知时记录日志，并尝试从数据库获取最新的总大小
                if (expectedSize <= 0) {
                    // While the total is unknown, each 8 KB chunk costs two database reads, one in
                    // reportProgress and one here, until a positive size shows up in the row.
                    reportProgress(taskId, downloadedBytes)
                    val latest = taskDao.getById(taskId)
                    if (latest != null && latest.fileSize > 0) {
                        expectedSize = latest.fileSize
                        android.util.Log.d("DownloadManager", "Updated total size during download: ${latest.fileSize}")
                    }
                }

                val now = System.currentTimeMillis()
                val elapsed = now - lastProgressTime
                if (elapsed >= 1000) {
                    // Speed is bytes per second over the last interval: 3,000,000 bytes in 1500 ms
                    // gives 2,000,000.
                    val speed = (downloadedBytes - lastProgressBytes) * 1000 / elapsed
                    taskDao.updateTimes(downloadedBytes, speed, System.currentTimeMillis(), taskId)
                    // Progress is a 0 to 1 fraction, clamped because the stored total can be
                    // smaller than what arrives; it stays 0 when the total is unknown.
                    val progress = if (expectedSize > 0) {
                        (downloadedBytes.toFloat() / expectedSize).coerceIn(0f, 1f)
                    } else {
                        0f
                    }
                    val callback = callbacks[taskId]
                    if (callback != null) {
                        // The stored row supplies the other fields, overlaid with the live counts;
                        // with no known total, fileSize shows the bytes received so far.
                        val data = taskDao.getById(taskId)?.toData()?.copy(
                            fileSize = if (expectedSize > 0) expectedSize else downloadedBytes,
                            downloadedBytes = downloadedBytes,
                            speed = speed,
                            progress = progress
                        )
                        android.util.Log.d(
                            "DownloadManager",
                            "taskId=$taskId: state: ${data?.status} ${data?.let { (it.progress * 100).toInt() }}%"
                        )
                        if (data != null) {
                            callback(data)
                        }
                    }
                    lastProgressTime = now
                    lastProgressBytes = downloadedBytes
                }
            }

            // A loop left because the job was cancelled (pause, cancel) is not a finished download.
            coroutineContext.ensureActive()
            // The last bytes since the once-a-second update are stored too, so a finished row shows its full size.
            taskDao.updateTimes(downloadedBytes, 0L, System.currentTimeMillis(), taskId)
            taskDao.updateStatus(taskId, DownloadStatus.COMPLETED)
            // The callback gets the row as stored after completion, with its status set to
            // COMPLETED on the copy.
            val completed = taskDao.getById(taskId)?.toData()?.copy(status = DownloadStatus.COMPLETED)
            val callback = callbacks[taskId]
            if (callback != null && completed != null) {
                callback(completed)
            }
        } finally {
            // Both are closed on every exit, including cancellation and exceptions, so the file
            // handle is not left open across a retry.
            raf.close()
            body.close()
        }
    }

    /**
     * 失败重试。
     *
     * 重试最多 3 次，间隔 2 秒。
     * 超过最大重试次数后通知任务最终失败。
     */
    internal suspend fun retryDownload(taskId: Long, message: String) {
        // A task deleted in the meantime is neither retried nor reported.
        val task = taskDao.getById(taskId) ?: return
        // retryCount is read before this attempt is counted: counts 0, 1 and 2 lead to a retry, so
        // one download gets at most 4 attempts, and at 3 the count goes to 4 and FAILED is
        // reported.
        if (task.retryCount >= 3) {
            taskDao.incrementRetryCount(taskId, message)
            val failedTask = task.toData().copy(status = DownloadStatus.FAILED)
            // The copy is built from the row read before the increment, so its retryCount is one
            // lower than the stored one.
            callbacks[taskId]?.invoke(failedTask)
            return
        }
        // The delay is cancellable, so pausing or cancelling the task during these 2 s ends the
        // job and no retry follows.
        delay(2000) // 2秒后重试
        // The count rises only after the wait, so a retry cut short by a pause is not counted.
        taskDao.incrementRetryCount(taskId, message)
        // 重新启动下载
        restartTask(taskId)
    }

    /**
     * 恢复上次未完成的下载任务。
     * 将所有 PENDING/DOWNLOADING 状态的任务重新加入队列。
     */
    internal suspend fun resumeUnfinished() {
        val unfinished = taskDao.getUnfinished()
        for (task in unfinished) {
            taskDao.updateStatus(task.id, DownloadStatus.PENDING)
            synchronized(queueLock) {
                queue.add(task.id)
            }
        }
    }

    // -------------------------------------------------------------------------
    // 任务控制操作（恢复、删除、取消、暂停等）
    // -------------------------------------------------------------------------

    /** 恢复下载任务：将状态改为 PENDING，加入待下载队列（已完成的任务不处理） */
    suspend fun resumeTask(taskId: Long) {
        // Unknown ids are ignored and a finished download is never queued again.
        val task = taskDao.getById(taskId) ?: return
        if (task.status == DownloadStatus.COMPLETED) return

        taskDao.updateStatus(taskId, DownloadStatus.PENDING)
        synchronized(queueLock) {
            // The contains check keeps one id from being queued twice, which would start two jobs
            // for it in one drain, the second cancelling the first.
            if (!queue.contains(taskId)) queue.add(taskId)
        }
        // A queued task starts from its stored row, so a paused task continues from its saved byte
        // count through buildRequest's Range header.
        refreshTasks()
    }

    /** 重试下载任务：将状态改为 PENDING 并恢复下载 */
    suspend fun restartTask(taskId: Long) {
        val task = taskDao.getById(taskId)
        // No count check here: retryDownload stops the automatic retries at 3 and reports the
        // failure, and that failure's 重试 (row or notification) must still start the task again.
        if (task == null) return
        // The retry count is not reset, so a manual restart after 3 automatic retries gets one
        // attempt before retryDownload reports failure again.
        taskDao.updateStatus(taskId, DownloadStatus.PENDING)
        resumeTask(taskId)
    }

    /**
     * 创建新的下载任务并加入队列。
     *
     * @param url 下载地址
     * @param fileName 文件名（为空时从 URL 中提取）
     * @param headers 自定义请求头
     * @return 创建的任务 ID（如果 URL 已存在则返回已有任务 ID）
     */
    suspend fun createDownloadTask(
        url: String,
        fileName: String?,
        headers: HashMap<String, String>
    ): Long {
        // Tasks are matched by URL: a CANCELLED one is ignored and a new task is made, FAILED or
        // PAUSED ones are resumed, and any other status returns the existing id untouched.
        val existing = taskDao.findByUrl(url)
        if (existing != null && existing.status != DownloadStatus.CANCELLED) {
            // 已失败或已暂停的任务重新开始下载
            if (existing.status == DownloadStatus.FAILED || existing.status == DownloadStatus.PAUSED) {
                resumeTask(existing.id)
            }
            return existing.id
        }
        val dir = getDownloadDirectory()
        // The name is cut to its last path segment, and reserveFile creates the empty file now, so
        // two tasks with the same name get different paths.
        val file = reserveFile(dir, toPlainFileName(fileName ?: extractFileName(url)))
        val name = file.name
        val filePath = file.absolutePath
        // A HEAD request with the caller's headers gives the size up front; any failure or a
        // missing Content-Length gives -1, which is stored as 0.
        val fileSize = try {
            withContext(Dispatchers.IO) {
                val requestBuilder = Request.Builder().url(url).head()
                headers.forEach { (key, value) -> requestBuilder.addHeader(key, value) }
                httpClient.newCall(requestBuilder.build()).execute().use { response ->
                    response.header("Content-Length")?.toLongOrNull() ?: -1L
                }
            }
        } catch (e: Exception) {
            android.util.Log.w("DownloadManager", "Failed to get file size with HEAD request", e)
            -1L
        }
        // HashMap.toString gives "{k=v, k2=v2}", the form buildRequest splits back into headers.
        val headersString = if (headers.isNotEmpty()) headers.toString() else null
        // 新任务：状态 PENDING，已下载 0 字节，尚未记录 ETag/Last-Modified
        val task = DownloadTask(
            0L, url, name, filePath, null, if (fileSize <= 0) 0L else fileSize, 0L,
            DownloadStatus.PENDING, null, System.currentTimeMillis(), System.currentTimeMillis(),
            null, null, headersString, false, 0, 0L
        )
        // The id assigned by the database is used from here on (the entity goes in with 0), and
        // the task is queued at once.
        val id = taskDao.insert(task)
        android.util.Log.d("DownloadManager", "Created download task: taskId=$id, filename=$name")
        synchronized(queueLock) {
            queue.add(id)
            android.util.Log.d("DownloadManager", "Added taskId=$id to queue, queue size=${queue.size}")
        }
        refreshTasks()
        return id
    }

    /** 取消下载任务：停止协程，删除未完成的文件 */
    suspend fun cancelTask(taskId: Long) {
        // Cancelling the job ends its download loop and, through the CancellationException
        // rethrow, skips FAILED and any retry.
        jobs[taskId]?.cancel()
        jobs.remove(taskId)
        taskDao.updateStatus(taskId, DownloadStatus.CANCELLED)
        // Taking the id out of the queue keeps a later drain from starting the cancelled task.
        synchronized(queueLock) { queue.remove(taskId) }
        val task = taskDao.getById(taskId)
        // The callback (the notification handler) drops the task's progress notification.
        if (task != null) callbacks[taskId]?.invoke(task.toData())
        if (task != null && task.status != DownloadStatus.COMPLETED) {
            val f = File(task.filePath)
            if (f.exists()) f.delete()
        }
        refreshTasks()
    }

    /** 移除下载任务：先取消任务，再从数据库中删除 */
    suspend fun removeTask(taskId: Long) {
        // cancelTask runs first, so the job is stopped, the file handled and the callback fired
        // before the row is deleted.
        cancelTask(taskId)
        taskDao.delete(taskId)
    }

    /** 暂停下载任务：停止协程，状态改为 PAUSED */
    suspend fun pauseTask(taskId: Long) {
        jobs[taskId]?.cancel()
        jobs.remove(taskId)
        // The file and stored downloadedBytes stay, so resumeTask can continue with a Range
        // request from the last stored count.
        taskDao.updateStatus(taskId, DownloadStatus.PAUSED)
        // The callback (the notification handler) shows 下载已暂停 with 继续.
        taskDao.getById(taskId)?.let { callbacks[taskId]?.invoke(it.toData()) }
        synchronized(queueLock) { queue.remove(taskId) }
        refreshTasks()
    }

    /** 通过 [Flow] 观察所有下载任务的变化 */
    fun observeTasks(): Flow<List<DownloadTaskData>> =
        taskDao.observeAll().map { tasks -> tasks.map { it.toData() } }

    /** 处理等待队列，启动排队中的下载任务 */
    fun refreshTasks() {
        // The ids are copied and the queue cleared in one locked step, and every id in the batch
        // is started at once; nothing here limits how many downloads run together.
        scope.launch {
            val pending = synchronized(queueLock) {
                val ids = queue.toList()
                queue.clear()
                ids
            }
            for (taskId in pending) {
                startDownloadInternal(taskId)
            }
        }
    }

    // -------------------------------------------------------------------------
    // 内部工具
    // -------------------------------------------------------------------------

    /** 文件大小未知时记录已下载的数据量 */
    suspend fun reportProgress(taskId: Long, downloadedBytes: Long) {
        // 如果文件大小未知，输出日志便于调试
        val dbTask = taskDao.getById(taskId)
        // Logs only past 100 KiB (102,400 bytes) while the stored size is still unknown.
        if (dbTask != null && dbTask.fileSize <= 0 && downloadedBytes > 100 * 1024) {
            android.util.Log.d("DownloadManager", "File size unknown, downloaded: ${formatFileSize(downloadedBytes)}")
        }
    }
    
    /** 格式化文件大小 */
    private fun formatFileSize(bytes: Long): String {
        return when {
            // 1536 bytes gives "1.5KB"; String.format uses the default locale, so the decimal mark
            // can be a comma.
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> String.format("%.1fKB", bytes / 1024.0)
            bytes < 1024 * 1024 * 1024 -> String.format("%.1fMB", bytes / (1024.0 * 1024.0))
            else -> String.format("%.1fGB", bytes / (1024.0 * 1024.0 * 1024.0))
        }
    }

    /** 从 URL 中提取文件名，无法提取时使用带时间戳的默认名 */
    private fun extractFileName(url: String): String {
        return try {
            // The whole URL is decoded before splitting, so "/a/b%20c.pdf?x=1" gives "b c.pdf"; a
            // malformed % escape throws and falls to the timestamp name.
            val decoded = URLDecoder.decode(url, "UTF-8")
            val name = decoded.substringAfterLast('/').substringBefore("?")
            // A name without a dot is replaced, e.g. for a path ending in /download.
            if (name.isBlank() || !name.contains(".")) {
                "download_${System.currentTimeMillis()}"
            } else {
                name
            }
        } catch (e: Exception) {
            "download_${System.currentTimeMillis()}"
        }
    }

    /** 只保留最后一个路径段作为文件名，无效时使用带时间戳的默认名 */
    private fun toPlainFileName(name: String): String {
        // Both slash kinds are cut, so "../x.apk" becomes "x.apk" and "a\b.apk" becomes "b.apk".
        val base = name.substringAfterLast('/').substringAfterLast('\\').trim()
        return if (base.isEmpty() || base == "." || base == "..") {
            "download_${System.currentTimeMillis()}"
        } else {
            base
        }
    }

    /** 在目录中创建一个尚不存在的文件，重名时追加序号 */
    private fun reserveFile(dir: File, name: String): File {
        var file = File(dir, name)
        var n = 1
        // createNewFile returns false when the name is taken, so "a.pdf" is tried, then "a
        // (1).pdf", "a (2).pdf"; the suffix always goes onto the original name.
        while (!file.createNewFile()) {
            val dot = name.lastIndexOf('.')
            // dot > 0 keeps a name that starts with its only dot whole: ".bashrc" becomes ".bashrc
            // (1)".
            val candidate = if (dot > 0) "${name.substring(0, dot)} ($n)${name.substring(dot)}" else "$name ($n)"
            file = File(dir, candidate)
            n++
        }
        return file
    }

    /** 获取下载目录，公共下载目录不可用时改用应用专属目录 */
    private fun getDownloadDirectory(): File {
        var dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "AkBrowser"
        )
        // The public Downloads/AkBrowser folder is used when it exists or can be made and is
        // writable; otherwise the app's own external Downloads folder is used.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AkBrowser")
            dir.mkdirs()
        } else if (!dir.canWrite()) {
            dir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AkBrowser")
            dir.mkdirs()
        }
        if (!dir.exists() || !dir.canWrite()) {
            // No task row exists yet at this point, so this exception reaches createDownloadTask's
            // caller.
            throw Exception("下载目录不可用: ${dir.absolutePath}")
        }
        return dir
    }

    // -------------------------------------------------------------------------
    // 伴生对象
    // -------------------------------------------------------------------------

    companion object {

        @JvmField @Volatile var instance: DownloadManager? = null

        /** 获取单例 */
        fun getInstance(context: Context): DownloadManager =
            instance ?: synchronized(this) {
                // The second null check inside the lock keeps two threads from both building a
                // manager; the application context is kept so the singleton holds no Activity.
                instance ?: DownloadManager(context.applicationContext).also { instance = it }
            }
    }
}
