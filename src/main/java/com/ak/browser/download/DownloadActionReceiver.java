/*
 * Handles download-control broadcasts. PAUSE_DOWNLOAD and CANCEL_DOWNLOAD are forwarded to
 * DownloadService as service intents carrying the same action and task_id. RETRY_DOWNLOAD and
 * RESUME_DOWNLOAD go straight to DownloadCommands. OPEN_FOLDER opens the directory containing a
 * downloaded file. Intents with no action, an unknown action, a missing task_id or an unusable
 * file_path do nothing.
 */
package com.ak.browser.download;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.text.StringsKt;

import java.io.File;

import app.downloads.DownloadCommands;

public final class DownloadActionReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // A null action returns early, since a switch on a null String throws
        // NullPointerException.
        if (action == null) {
            return;
        }
        switch (action) {
            case "PAUSE_DOWNLOAD":
                // -1 is the default when task_id is absent and is treated as no task, so an id of
                // exactly -1 is also ignored.
                long longExtra = intent.getLongExtra("task_id", -1L);
                if (longExtra != -1) {
                    int pauseFlags = DownloadService.DEFAULT_FLAGS;
                    Intent intent2 = new Intent(context, (Class<?>) DownloadService.class);
                    intent2.setAction("PAUSE_DOWNLOAD");
                    // The action name and task id are copied unchanged, so DownloadService
                    // receives the same command this receiver got.
                    intent2.putExtra("task_id", longExtra);
                    context.startService(intent2);
                    break;
                }
                break;
            case "RETRY_DOWNLOAD":
                long longExtra2 = intent.getLongExtra("task_id", -1L);
                if (longExtra2 != -1) {
                    int retryFlags = DownloadService.DEFAULT_FLAGS;
                    // Retry is handed to DownloadCommands with the context and id rather than sent
                    // as a service intent.
                    DownloadCommands.retryDownload(context, longExtra2);
                    break;
                }
                break;
            case "RESUME_DOWNLOAD":
                long longExtra3 = intent.getLongExtra("task_id", -1L);
                if (longExtra3 != -1) {
                    int resumeFlags = DownloadService.DEFAULT_FLAGS;
                    DownloadCommands.resumeDownload(context, longExtra3);
                    break;
                }
                break;
            case "CANCEL_DOWNLOAD":
                long longExtra4 = intent.getLongExtra("task_id", -1L);
                if (longExtra4 != -1) {
                    int cancelFlags = DownloadService.DEFAULT_FLAGS;
                    Intent intent3 = new Intent(context, (Class<?>) DownloadService.class);
                    intent3.setAction("CANCEL_DOWNLOAD");
                    intent3.putExtra("task_id", longExtra4);
                    context.startService(intent3);
                    break;
                }
                break;
            case "OPEN_FOLDER":
                String stringExtra = intent.getStringExtra("file_path");
                // Null or whitespace-only paths break out without opening anything.
                if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
                    break;
                } else {
                    try {
                        // getParent returns null for a bare name such as "file.apk" with no
                        // separator, and that case opens nothing.
                        String parent = new File(stringExtra).getParent();
                        if (parent == null) {
                            break;
                        } else {
                            Intent intent4 = new Intent("android.intent.action.VIEW");
                            // A plain path such as "/storage/emulated/0/Download" parses to a URI
                            // without a scheme, and it is offered with the resource/folder MIME
                            // type to folder-viewing apps.
                            intent4.setDataAndType(Uri.parse(parent), "resource/folder");
                            // NEW_TASK is needed because the activity is started from a receiver's
                            // context, not from an Activity.
                            intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (intent4.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(intent4);
                            } else {
                                // No folder viewer available; fall back to a generic chooser
                                Intent intent5 = new Intent("android.intent.action.VIEW");
                                intent5.setType("*/*");
                                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent5);
                            }
                            break;
                        }
                    } catch (Exception e) {
                        // Any exception from path handling or from starting the activity is
                        // printed and swallowed, so onReceive still returns normally.
                        e.printStackTrace();
                        break;
                    }
                }
            default:
                // Every OPEN_FOLDER branch breaks before this point, so only unknown actions reach
                // the default.
                return;
        }
    }
}
