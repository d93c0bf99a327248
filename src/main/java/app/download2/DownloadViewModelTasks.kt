package app.download2

import app.entity.DownloadStatus
import app.entity.DownloadTaskData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

// The coroutines DownloadViewModel launches in its scope, one per action (Java builds them with a
// trailing null continuation and passes them to launch).

/** Combines all tasks and the completed ones through DownloadStatsCollector into uiState, clearing isLoading. */
class ObserveTasksCoroutine(private val viewModel: DownloadViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val all = viewModel.repository.observeTasks()
        val completed = all.map { tasks -> tasks.filter { it.status == DownloadStatus.COMPLETED } }
        val stats = DownloadStatsCollector(viewModel, null)
            as suspend (List<DownloadTaskData>, List<DownloadTaskData>) -> Pair<Triple<List<*>, List<*>, List<*>>, Triple<Long, Int, Long>>
        val uiState = viewModel.uiState as MutableStateFlow<DownloadState>
        combine(all, completed, stats).collect { (lists, totals) ->
            // Mask 455 keeps the tab, edit mode, selection, query, filtered list and search mode.
            uiState.value = DownloadState.copy(
                uiState.value, null, lists.first, lists.second, lists.third, null, false, false,
                totals.first, totals.second, totals.third, 455
            )
        }
    }
}

class PauseTaskCoroutine(private val viewModel: DownloadViewModel, private val taskId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.pauseTask(taskId)
}

class ResumeTaskCoroutine(private val viewModel: DownloadViewModel, private val taskId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.resumeTask(taskId)
}

class RetryTaskCoroutine(private val viewModel: DownloadViewModel, private val taskId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.restartTask(taskId)
}

class DeleteTaskCoroutine(private val viewModel: DownloadViewModel, private val taskId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.removeTask(taskId)
}

/** A tapped row: a finished file is opened (OpenFileEffect), anything else only gives a toast. */
class NotifyTaskCoroutine(private val viewModel: DownloadViewModel, private val task: DownloadTaskData, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = viewModel.actionChannel as kotlinx.coroutines.flow.MutableSharedFlow<UiEffect>
        if (task.status == DownloadStatus.COMPLETED) {
            channel.emit(OpenFileEffect(task.filePath))
        } else {
            channel.emit(ShowToastEffect("文件尚未下载完成"))
        }
    }
}

/** Add by URL; an empty name lets DownloadManager take the name from the URL. */
class AddDownloadCoroutine(private val viewModel: DownloadViewModel, private val url: String, private val name: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.createDownloadTask(url, name.ifEmpty { null }, HashMap())
    }
}
