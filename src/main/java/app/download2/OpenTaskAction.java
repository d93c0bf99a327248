/*
 * An action wrapping one DownloadTaskData; DownloadViewModel.handleAction passes it to a
 * NotifyTaskCoroutine. Equality and hashing delegate to the task object.
 */
package app.download2;

import app.browser.ui2.BrowserUiUtils;
import app.entity.DownloadTaskData;
import kotlin.jvm.internal.Intrinsics;

import app.browser.util.BrowserUtilsKt;

public final class OpenTaskAction extends BrowserUtilsKt {
    public final DownloadTaskData taskData;

    /**
     * taskData is not null-checked here, yet hashCode dereferences it, so callers must pass a
     * non-null task.
     */
    public OpenTaskAction(DownloadTaskData taskData) {
        this.taskData = taskData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenTaskAction)) return false;
        OpenTaskAction openTaskAction = (OpenTaskAction) other; // 允许强制类型转换
        if (!Intrinsics.areEqual(this.taskData, openTaskAction.taskData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.taskData.hashCode();
    }

    @Override
    public String toString() {
        return "OpenFile(taskData=" + this.taskData + ")";
    }
}
