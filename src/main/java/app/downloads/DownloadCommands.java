/*
 * Each public method delegates to send, which puts the action string and the id under the extra
 * key task_id on an explicit intent and calls startService.
 */
package app.downloads;

import android.content.Context;
import android.content.Intent;

import com.ak.browser.download.DownloadService;

/** Sends retry and resume to DownloadService as start commands carrying the task id. */
public final class DownloadCommands {
    /**
     * The class only holds static methods, so it has no public constructor.
     */
    private DownloadCommands() {
    }

    public static void retryDownload(Context context, long taskId) {
        send(context, "RETRY_DOWNLOAD", taskId);
    }

    public static void resumeDownload(Context context, long taskId) {
        send(context, "RESUME_DOWNLOAD", taskId);
    }

    private static void send(Context context, String action, long taskId) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(action);
        intent.putExtra("task_id", taskId);
        context.startService(intent);
    }
}
