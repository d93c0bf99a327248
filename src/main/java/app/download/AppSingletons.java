/*
 * Lazily creates one shared DownloadManager and one shared DownloadController, each kept in its
 * own class's static instance field. Both getters use double-checked locking on this object and
 * build the instance from the application context, not from the context passed in.
 */
package app.download;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppSingletons {
	public DownloadManager getManager(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		DownloadManager manager = DownloadManager.instance;
		// The first read happens without the lock, so calls after the instance exists never
		// synchronize.
		if (manager == null) {
			DownloadManager manager1;
			synchronized (this) {
				// This second read inside the lock keeps two threads that both saw null from each
				// constructing and publishing their own manager.
				manager1 = DownloadManager.instance;
				if (manager1 == null) {
					// The application context is stored instead of the caller's context, which may
					// be shorter-lived.
					Context applicationContext = context.getApplicationContext();
					Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
					manager1 = new DownloadManager(applicationContext);
					DownloadManager.instance = manager1;
				}
			}
			return manager1;
		}
		return manager;
	}

	public DownloadController getFileIndex(Context context) {
		DownloadController controller = DownloadController.instance;
		if (controller == null) {
			DownloadController controller1;
			synchronized (this) {
				// This repeats the locked re-read used for the manager, for the same reason.
				controller1 = DownloadController.instance;
				if (controller1 == null) {
					Context applicationContext = context.getApplicationContext();
					Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
					controller1 = new DownloadController(applicationContext);
					DownloadController.instance = controller1;
				}
			}
			return controller1;
		}
		return controller;
	}
}
