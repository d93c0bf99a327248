package app.download2;

import app.browser.ui2.BrowserUiUtils;
import app.browser3.ActionDispatcher;
import app.browser3.ValueMapper;
import app.download.DownloadController;
import app.download.DownloadManager;
import app.download.StateKeyWrapper;
import app.ui.compose.UnhandledActionException;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import m4.J_2;
import m4.P_2;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.Y_2;

/**
 * 下载 ViewModel 类
 **/

public final class DownloadViewModel extends Y_2 {
    public final DownloadController connectionManager;
    public boolean bound;
    public final m4.a0_2 uiState;
    public final m4.K_2 state;
    public final m4.O_2 actionChannel;
    public final m4.J_2 actionFlow;
    public final DownloadManager repository;

    public DownloadViewModel(DownloadManager downloadManager, DownloadController downloadController) {
        this.repository = downloadManager;
        this.connectionManager = downloadController;
        EmptyList emptyList;
        // Initial state: DOWNLOADING tab, no edit or search mode, empty lists, zero stats.
        this.uiState = P_2.b(new DownloadState(DownloadTab.DOWNLOADING, false, EmptySet.INSTANCE, emptyList = EmptyList.INSTANCE, emptyList, emptyList, "", emptyList, false, false, 0L, 0, 0L));
        this.state = new m4.K_2(this.uiState); //让这个状态变成只读
        this.actionChannel = P_2.a(0, 7); //创建一个固定容量为 0 的通道，等待接受action
        this.actionFlow = new J_2(this.actionChannel);
        // Mask 15871 keeps every field except isLoading, which becomes true before loading begins.
        DownloadState newValue = DownloadState.copy((DownloadState) this.uiState.getValue(), null, null, null, null, null, false, true, 0L, 0, 0L, 15871);
        this.uiState.k(null, newValue);
        // Started after the loading flag is set, so the first task emission replaces a state
        // already marked as loading.
        j4.z_2.r(S_2.i(this), null, new ObserveTasksCoroutine(this, null), 3);
        ActionDispatcher serviceCallback = new ActionDispatcher(4, this);
        StateKeyWrapper serviceObserver = new StateKeyWrapper(serviceCallback, 1);
        // 以 observeForever 方式注册观察者
        F_2 liveData = this.connectionManager.serviceLiveData;
        F_2.a("observeForever");
        E_2 wrapper = new C_2(liveData, serviceObserver);
        // Adds the observer unless the same one is already registered. A new entry is appended at
        // the tail, and becomes both head and tail when the list is empty.
        p.f_2 observers = liveData.b;
        p.c_2 entry = observers.a(serviceObserver);
        Object existing = null;
        if (entry != null) {
            existing = entry.b;
        } else {
            p.c_2 newEntry = new p.c_2(serviceObserver, wrapper);
            observers.d++;
            p.c_2 last = observers.b;
            if (last == null) {
                observers.a = newEntry;
                observers.b = newEntry;
            } else {
                last.c = newEntry;
                newEntry.d = last;
                observers.b = newEntry;
            }
        }
        E_2 existingWrapper = (E_2) existing;
        // An existing entry of type D_2 ends in IllegalArgumentException.
        if (existingWrapper instanceof D_2) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        // Already registered: return without activating a second time.
        if (existingWrapper != null) {
            return;
        }
        wrapper.d(true);
    }

    /**
     * Keeps bound false when bind() fails, so the next call tries again.
     */
    public static final void bindIfNeeded(DownloadViewModel viewModel) {
        if (!viewModel.bound) {
            viewModel.bound = viewModel.connectionManager.bind();   // 只调用返回 true 的那一次
        }
    }

    /**
     * Teardown: detaches the service observer, then unbinds only when both this model and the
     * controller report being bound.
     */
    @Override
    public final void d() {
        DownloadController controller = this.connectionManager;
        F_2 liveData = controller.serviceLiveData;
        StateKeyWrapper observer = new StateKeyWrapper(new ValueMapper(1), 1);
        F_2.a("removeObserver"); // remove observeForever
        // Removal matches a freshly built wrapper. When no entry matches, removed is null and
        // nothing is deactivated.
        E_2 removed = (E_2) liveData.b.b(observer);
        if (removed != null) {
            removed.g();
            removed.d(false);
        }
        if (this.bound) {
            android.content.Context ctx = controller.context;
            if (controller.bound) {
                ctx.unbindService(controller.serviceConnection);
                controller.bound = false;
                controller.downloadsLiveData.e(Boolean.FALSE);
            }
            // Reset, so that a later bindIfNeeded binds again.
            this.bound = false;
        }
    }

    /**
     * Each action runs in its own coroutine in the view model's scope. A new action type needs a
     * branch here, or it throws below.
     */
    public final void handleAction(BrowserUiUtils action) {
        if (action instanceof PauseDownloadAction) {
            j4.z_2.r(S_2.i(this), null, new PauseTaskCoroutine(this, ((PauseDownloadAction) action).taskId, null), 3);
        } else if (action instanceof ResumeDownloadAction) {
            j4.z_2.r(S_2.i(this), null, new ResumeTaskCoroutine(this, ((ResumeDownloadAction) action).taskId, null), 3);
        } else if (action instanceof RetryDownloadAction) {
            j4.z_2.r(S_2.i(this), null, new RetryTaskCoroutine(this, ((RetryDownloadAction) action).taskId, null), 3);
        } else if (action instanceof DeleteDownloadAction) {
            j4.z_2.r(S_2.i(this), null, new DeleteTaskCoroutine(this, ((DeleteDownloadAction) action).taskId, null), 3);
        } else if (action instanceof OpenTaskAction) {
            j4.z_2.r(S_2.i(this), null, new NotifyTaskCoroutine(this, ((OpenTaskAction) action).taskData, null), 3);
        } else if (action instanceof AddDownloadAction) {
            j4.z_2.r(S_2.i(this), null, new AddDownloadCoroutine(this, ((AddDownloadAction) action).url, ((AddDownloadAction) action).name, null), 3);
        } else {
            throw new UnhandledActionException();
        }
    }
}
