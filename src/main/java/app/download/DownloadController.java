/*
 * Binds to DownloadService and republishes its tasks through LiveData. refreshTasks reaches the
 * task map through the service's binder and posts a list snapshot to taskList. It does nothing
 * until downloadService is set.
 */
package app.download;

import android.content.Context;
import android.content.Intent;

import kotlin.collections.CollectionsKt;

import com.ak.browser.download.DownloadService;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.state.LiveDataListener;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadController {
    public static final AppSingletons singletons = new AppSingletons();
    /**
     * volatile, so a value written by one thread is seen by readers on other threads.
     */
    public static volatile DownloadController instance;
    public final Context context;
    /**
     * downloadsLiveData and downloads are the same MutableLiveData, and taskList and tasks share
     * one as well, so a post to either name reaches observers of both.
     */
    public final MutableLiveData downloadsLiveData;
    public final MutableLiveData downloads;
    public final MutableLiveData taskList;
    public final MutableLiveData tasks;
    /**
     * refreshTasks posts nothing while this is null or its binder is null.
     */
    public DownloadService downloadService;
    /**
     * While true, bindDownloadService returns false without binding again.
     */
    public boolean bound;
    public final LiveDataListener liveDataListener;
    public final DownloadServiceConnection serviceConnection;

    public DownloadController(Context context) {
        this.context = context;
        MutableLiveData f_2 = new MutableLiveData();
        this.downloadsLiveData = f_2;
        this.downloads = f_2;
        MutableLiveData f_22 = new MutableLiveData();
        this.taskList = f_22;
        this.tasks = f_22;
        this.liveDataListener = new LiveDataListener(17, this);
        this.serviceConnection = new DownloadServiceConnection(0, this);
    }

    // Publishes a snapshot of the bound service's current tasks.
    public static final void refreshTasks(DownloadController downloadController) {
        DownloadService service = downloadController.downloadService;
        DownloadBinder binder = service != null ? service.getServiceBinder() : null;
        if (binder != null) {
            // toList copies the map's values, so observers get a list that later map changes do
            // not alter. postValue may be called off the main thread and delivers there, and rapid
            // posts can be merged into the last one.
            Collection collection = binder.service.getTasks().values();
            Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
            List list = CollectionsKt.toList((Iterable) collection);
            downloadController.taskList.postValue(list);
        }
    }

    public final boolean bindDownloadService() {
        if (!this.bound) {
            Context context = this.context;
            // Flag 1 is Context.BIND_AUTO_CREATE, so binding also creates the service if needed.
            // The result tells whether the bind request was accepted.
            return context.bindService(new Intent(context, DownloadService.class), this.serviceConnection, 1);
        }
        return false;
    }
}
