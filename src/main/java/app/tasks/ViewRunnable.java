package app.tasks;

import android.webkit.WebStorage;

import app.data.DataManager;

/** Main-thread follow-up work; kind 13: after the WebView cache was cleared, drop the web storage too. */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final DataManager dataManager;

    public ViewRunnable(int kind, DataManager dataManager) {
        this.kind = kind;
        this.dataManager = dataManager;
    }

    @Override
    public void run() {
        WebStorage.getInstance().deleteAllData();
    }
}
