/*
 * A ViewModel for the downloads screen. It keeps a MutableStateFlow of DownloadState, exposed
 * read-only as state, and a MutableSharedFlow with no replay or buffer, exposed as actionFlow. The
 * constructor marks the state as loading, launches ObserveTasksCoroutine in viewModelScope and
 * registers a forever observer on the controller's downloadsLiveData. onCleared removes that
 * observer and unbinds the service if this model bound it. handleAction turns each action type
 * into a single coroutine launch.
 */
package app.download2;

import app.browser.util.BrowserUtilsKt;
import app.browser3.ActionDispatcher;
import app.browser3.ValueMapper;
import app.download.DownloadController;
import app.download.DownloadManager;
import app.download.StateKeyWrapper;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * 下载 ViewModel 类
 **/

public final class DownloadViewModel extends ViewModel {
    public final DownloadController connectionManager;
    /**
     * Set only by bindIfNeeded and reset by onCleared; it records whether this model's own bind
     * call succeeded.
     */
    public boolean bound;
    public final MutableStateFlow uiState;
    public final StateFlow state;
    public final MutableSharedFlow actionChannel;
    public final SharedFlow actionFlow;
    /**
     * Kept in a field because removeObserver in onCleared must receive the same instance that was
     * registered.
     */
    public final StateKeyWrapper serviceObserver;
    public final DownloadManager repository;

    public DownloadViewModel(DownloadManager downloadManager, DownloadController downloadController) {
        this.repository = downloadManager;
        this.connectionManager = downloadController;
        EmptyList emptyList;
        // The starting state has the DOWNLOADING tab, empty sets and lists, an empty query and
        // zeroed totals; one EmptyList instance fills all four list slots.
        this.uiState = StateFlowKt.MutableStateFlow(new DownloadState(DownloadTab.DOWNLOADING, false, EmptySet.INSTANCE, emptyList = EmptyList.INSTANCE, emptyList, emptyList, "", emptyList, false, false, 0L, 0, 0L));
        this.state = FlowKt.asStateFlow(this.uiState); //让这个状态变成只读
        // With no replay and no buffer, an emit suspends until every current subscriber takes the
        // value, and an emit with no subscribers is lost.
        this.actionChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND); //创建一个固定容量为 0 的通道，等待接受action
        this.actionFlow = FlowKt.asSharedFlow(this.actionChannel);
        // Mask 15871 keeps every field and sets only isLoading to true.
        DownloadState newValue = DownloadState.copy((DownloadState) this.uiState.getValue(), null, null, null, null, null, false, true, 0L, 0, 0L, 15871);
        this.uiState.setValue(newValue);
        // The coroutine runs in viewModelScope, which is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveTasksCoroutine(this, null));
        ActionDispatcher serviceCallback = new ActionDispatcher(4, this);
        this.serviceObserver = new StateKeyWrapper(serviceCallback, 1);
        // 以 observeForever 方式注册观察者
        this.connectionManager.downloadsLiveData.observeForever(this.serviceObserver);
    }

    public static final void bindIfNeeded(DownloadViewModel viewModel) {
        if (!viewModel.bound) {
            // A false result leaves bound false, so a later call tries to bind again.
            viewModel.bound = viewModel.connectionManager.bindDownloadService();   // 只调用返回 true 的那一次
        }
    }

    @Override
    protected final void onCleared() {
        DownloadController controller = this.connectionManager;
        // The observer is removed before the FALSE value is posted below, so this model does not
        // react to its own teardown.
        controller.downloadsLiveData.removeObserver(this.serviceObserver); // remove observeForever
        if (this.bound) {
            android.content.Context ctx = controller.context;
            // The controller's own flag is checked as well, so an unbind it already performed is
            // not repeated.
            if (controller.bound) {
                ctx.unbindService(controller.serviceConnection);
                controller.bound = false;
                controller.downloadsLiveData.setValue(Boolean.FALSE);
            }
            this.bound = false;
        }
    }

    /**
     * Action types other than the six listed throw NoWhenBranchMatchedException rather than being
     * ignored.
     */
    public final void handleAction(BrowserUtilsKt action) {
        if (action instanceof PauseDownloadAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseTaskCoroutine(this, ((PauseDownloadAction) action).taskId, null));
        } else if (action instanceof ResumeDownloadAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeTaskCoroutine(this, ((ResumeDownloadAction) action).taskId, null));
        } else if (action instanceof RetryDownloadAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryTaskCoroutine(this, ((RetryDownloadAction) action).taskId, null));
        } else if (action instanceof DeleteDownloadAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTaskCoroutine(this, ((DeleteDownloadAction) action).taskId, null));
        } else if (action instanceof OpenTaskAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyTaskCoroutine(this, ((OpenTaskAction) action).taskData, null));
        } else if (action instanceof AddDownloadAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddDownloadCoroutine(this, ((AddDownloadAction) action).url, ((AddDownloadAction) action).name, null));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
