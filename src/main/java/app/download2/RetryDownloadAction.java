/*
 * An action naming a task by id to retry; DownloadViewModel.handleAction launches a
 * RetryTaskCoroutine for it. Instances with the same id are equal.
 */
package app.download2;

import app.browser.ui2.BrowserUiUtils;

import app.browser.util.BrowserUtilsKt;

public final class RetryDownloadAction extends BrowserUtilsKt {
    public final long taskId;

    public RetryDownloadAction(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RetryDownloadAction)) return false;
        RetryDownloadAction retryAction = (RetryDownloadAction) other; // 允许强制类型转换
        if (this.taskId != retryAction.taskId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the id's two 32-bit halves together, so id 5 hashes to 5.
        return Long.hashCode(this.taskId);
    }

    @Override
    public String toString() {
        return "RetryDownload(taskId=" + this.taskId + ")";
    }
}
